/*
 * Holds one list item's image and name views so a RecyclerView adapter can bind data without
 * repeated lookups.
 */
package com.elmedex.shengbei.activity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class SchoolStoreClassViewHolder extends RecyclerView.ViewHolder {
    public ImageView SchoolStoreClassItme_Image;
    public TextView SchoolStoreClassItme_Name;

    public SchoolStoreClassViewHolder(View itemView) {
        super(itemView);
        // If the inflated layout lacks these ids, findViewById returns null and the fields stay
        // null.
        SchoolStoreClassItme_Image = (ImageView)itemView.findViewById(R.id.SchoolStoreClassItme_Image);
                SchoolStoreClassItme_Name = (TextView)itemView.findViewById(R.id.SchoolStoreClassItme_Name);

    }
}
