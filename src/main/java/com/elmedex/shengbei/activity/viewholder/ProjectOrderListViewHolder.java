/*
 * Caches the ten views of a project order row: the shop name, image, project name and price,
 * address, time, payment method, order number, payment status and order status. Every field is
 * resolved once in the constructor from the row passed in. Binding code then only sets text or
 * images on these references.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class ProjectOrderListViewHolder extends RecyclerView.ViewHolder {
    public TextView ProjectOrderListItme_ShopName;
    public ImageView ProjectOrderListItme_Image;
    public TextView ProjectOrderListItme_ProjectName;
    public TextView ProjectOrderListItme_ProjectPrice;
    public TextView ProjectOrderListItme_Address;
    public TextView ProjectOrderListItme_Time;
    /**
     * These text views keep whatever an earlier bind set until they are overwritten, so each one
     * must be set for every position.
     */
    public TextView ProjectOrderListItme_PayMethod;
    public TextView ProjectOrderListItme_OrderNumber;
    public TextView ProjectOrderListItme_OrderPayStatus;
    public TextView ProjectOrderListItme_OrderStatus;

    public ProjectOrderListViewHolder ( View itemView ) {
        super(itemView);
        ProjectOrderListItme_ShopName = itemView.findViewById(R.id.ProjectOrderListItme_ShopName);
        ProjectOrderListItme_Image = itemView.findViewById(R.id.ProjectOrderListItme_Image);
        ProjectOrderListItme_ProjectName = itemView.findViewById(R.id.ProjectOrderListItme_ProjectName);
        ProjectOrderListItme_ProjectPrice = itemView.findViewById(R.id.ProjectOrderListItme_ProjectPrice);
        ProjectOrderListItme_Address = itemView.findViewById(R.id.ProjectOrderListItme_Address);
        ProjectOrderListItme_Time = itemView.findViewById(R.id.ProjectOrderListItme_Time);
        ProjectOrderListItme_PayMethod = itemView.findViewById(R.id.ProjectOrderListItme_PayMethod);
        ProjectOrderListItme_OrderNumber = itemView.findViewById(R.id.ProjectOrderListItme_OrderNumber);
        // The pay status and the order status are separate text views, so binding code can fill
        // each from a different field of the order.
        ProjectOrderListItme_OrderPayStatus = itemView.findViewById(R.id.ProjectOrderListItme_OrderPayStatus);
        ProjectOrderListItme_OrderStatus = itemView.findViewById(R.id.ProjectOrderListItme_OrderStatus);

    }
}
