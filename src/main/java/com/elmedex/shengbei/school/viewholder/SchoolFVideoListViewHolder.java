/*
 * Holds the views of one video list item: the name text, the LookNumber text, the image and the
 * row layout. They are found once by id when the holder is created, so an adapter can fill them
 * and attach clicks on every bind without repeated findViewById calls.
 */
package com.elmedex.shengbei.school.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class SchoolFVideoListViewHolder extends RecyclerView.ViewHolder {
    public TextView SchoolFVideoListItme_Name,SchoolFVideoListItme_LookNumber;
    public ImageView SchoolFVideoListItme_Image;
    public RelativeLayout SchoolFVideoListItme;
    public SchoolFVideoListViewHolder(View view) {
        super(view);
        SchoolFVideoListItme_Name = (TextView)view.findViewById(R.id.SchoolFVideoListItme_Name);
        SchoolFVideoListItme_LookNumber = (TextView)view.findViewById(R.id.SchoolFVideoListItme_LookNumber);
        SchoolFVideoListItme_Image = (ImageView)view.findViewById(R.id.SchoolFVideoListItme_Image);
        SchoolFVideoListItme = (RelativeLayout)view.findViewById(R.id.SchoolFVideoListItme);
    }
}
