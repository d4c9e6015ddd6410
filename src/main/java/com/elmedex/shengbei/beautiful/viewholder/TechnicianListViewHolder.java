/*
 * Caches a technician list row's name, price and sales text views plus its LinearLayout, found
 * once per holder so rebinding reuses them.
 */
package com.elmedex.shengbei.beautiful.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class TechnicianListViewHolder extends RecyclerView.ViewHolder {

    public TextView TechnicianList_Name;
    public TextView TechnicianList_Price;
    public TextView TechnicianList_Sales;
    public LinearLayout TechnicianList;

    public TechnicianListViewHolder(View itemView) {
        super(itemView);

        // An id absent from the row layout yields a null field.
        TechnicianList_Name             = itemView.findViewById(R.id.TechnicianList_Name);
        TechnicianList_Price            = itemView.findViewById(R.id.TechnicianList_Price);
        TechnicianList_Sales            = itemView.findViewById(R.id.TechnicianList_Sales);
        TechnicianList                  = itemView.findViewById(R.id.TechnicianList);

    }
}
