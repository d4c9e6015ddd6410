/*
 * Holds the title text and the clickable row layout of one class video list item. They are found
 * once by id when the holder is created, so an adapter can bind text and attach clicks without
 * searching the item view again.
 */
package com.elmedex.shengbei.school.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class ClassVideoViewHolder extends RecyclerView.ViewHolder {
    public TextView ClassVideoItme_Name;
    public RelativeLayout ClassVideoItme;
    public ClassVideoViewHolder(View view) {
        super(view);
        ClassVideoItme_Name = (TextView)view.findViewById(R.id.ClassVideoItme_Name);
        ClassVideoItme = (RelativeLayout)view.findViewById(R.id.ClassVideoItme);
    }
}
