/*
 * Caches the four child views of an address list row so that an adapter can bind them without
 * searching the layout again.
 */
package com.elmedex.shengbei.tourism.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class TourismAddressListViewHolder extends RecyclerView.ViewHolder {
    public CheckBox TourismAddressList_IsClick;
    public TextView TourismAddressList_Name;
    public TextView TourismAddressList_Evidence;
    public ImageView TourismAddressList_Edit;

    public TourismAddressListViewHolder(View itemView) {
        super(itemView);
        // The casts assume the layout's views have exactly these types. If a view under one of
        // these ids has another type, a ClassCastException is thrown here, when the holder is
        // created.
        TourismAddressList_IsClick = (CheckBox) itemView.findViewById(R.id.TourismAddressList_IsClick);
        TourismAddressList_Name = (TextView) itemView.findViewById(R.id.TourismAddressList_Name);
        TourismAddressList_Evidence = (TextView) itemView.findViewById(R.id.TourismAddressList_Evidence);
        TourismAddressList_Edit = (ImageView) itemView.findViewById(R.id.TourismAddressList_Edit);
    }
}
