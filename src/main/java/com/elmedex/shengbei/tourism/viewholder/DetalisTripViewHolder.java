/*
 * Caches a RecyclerView item's TextView and MyListView, found by id once when the holder is
 * created. If the layout lacks either id, that field is left null.
 */
package com.elmedex.shengbei.tourism.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyListView;

public class DetalisTripViewHolder extends RecyclerView.ViewHolder {

    public TextView DetalisTrip_Time;
    public MyListView DetalisTrip_List;

    public DetalisTripViewHolder(View itemView) {
        super(itemView);

        DetalisTrip_Time = (TextView) itemView.findViewById(R.id.DetalisTrip_Time);
        DetalisTrip_List = (MyListView) itemView.findViewById(R.id.DetalisTrip_List);
    }
}
