/*
 * Caches the date label and the nested goods list of one footprint row, looked up once when the
 * row view is created.
 */
package com.elmedex.shengbei.centerfragment.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyListView;

/**
 * Holds one footprint date row with its nested list of goods.
 */
public class FootprintTimeViewHolder extends RecyclerView.ViewHolder {
    public TextView FootprintGoods_Time;
    public MyListView FootprintGoods_List;

    public FootprintTimeViewHolder(View view) {
        super(view);
        FootprintGoods_Time = (TextView) view.findViewById(R.id.FootprintGoods_Time);
        // The cast requires the layout to use MyListView under this id.
        FootprintGoods_List = (MyListView) view.findViewById(R.id.FootprintGoods_List);
    }
}
