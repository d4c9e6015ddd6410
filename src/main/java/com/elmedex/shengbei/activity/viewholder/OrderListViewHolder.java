/*
 * Caches an order row's views: a nested MyListView for the order's goods, the LinearLayout root,
 * the shop and status texts, an action text, a cancel text and the RelativeLayout that holds the
 * two action texts. Each is found once by ID when the holder is created.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyListView;

public class OrderListViewHolder extends RecyclerView.ViewHolder {
    public MyListView OrderListGoodsList;
    public LinearLayout OrderList;
    public TextView OrderListShop;
    public TextView OrderList_Status;
    public TextView OrderList_Button;
    public RelativeLayout OrderList_ButtonRelative;
    public TextView OrderList_CanleButton;

    public OrderListViewHolder ( View itemView ) {
        super(itemView);
        OrderListGoodsList = itemView.findViewById(R.id.OrderListGoodsList);
        OrderList = itemView.findViewById(R.id.OrderList);
        OrderListShop = itemView.findViewById(R.id.OrderListShop);
        OrderList_Status = itemView.findViewById(R.id.OrderList_Status);
        OrderList_Button = itemView.findViewById(R.id.OrderList_Button);
        OrderList_CanleButton = itemView.findViewById(R.id.OrderList_CanleButton);
        // This lookup comes after the two texts it contains, but each findViewById call is
        // independent, so the order of these assignments does not matter.
        OrderList_ButtonRelative = itemView.findViewById(R.id.OrderList_ButtonRelative);
    }

}
