/*
 * Caches a specification row's name text and its value container, each found once by ID in the
 * constructor. The value field is typed as MyGropView, so the view with that ID must be of that
 * class or the generic lookup throws a ClassCastException.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyGropView;

public class GoodsDetailsSpecificationsNameViewHolder extends RecyclerView.ViewHolder {
    public TextView GoodsDetailsSpecificationsNameItem_Name;
    public MyGropView GoodsDetailsSpecificationsNameItem_Value;

    public GoodsDetailsSpecificationsNameViewHolder ( View itemView ) {

        super(itemView);
        GoodsDetailsSpecificationsNameItem_Name = itemView.findViewById(R.id.GoodsDetailsSpecificationsNameItem_Name);
        GoodsDetailsSpecificationsNameItem_Value = itemView.findViewById(R.id.GoodsDetailsSpecificationsNameItem_Value);
    }
}
