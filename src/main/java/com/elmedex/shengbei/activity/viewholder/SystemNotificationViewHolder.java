/*
 * Caches the views of one system notification row: time, title, an unread marker image and the
 * whole-row layout. They are found once by id, so an adapter can set the text, show or hide the
 * marker and attach a row click.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class SystemNotificationViewHolder extends RecyclerView.ViewHolder {

    //时间
    public TextView SystemNotificationItme_Time;
    //标题
    public TextView SystemNotificationItme_Title;
    //未读
    public ImageView SystemNotificationItme_Look;

    //整项
    public LinearLayout SystemNotificationItme;



    public SystemNotificationViewHolder(View itemView) {
        super(itemView);
        // Each id must exist in the inflated row layout; a missing one leaves its field null.
        SystemNotificationItme_Time = itemView.findViewById(R.id.SystemNotificationItme_Time);
        SystemNotificationItme_Title = itemView.findViewById(R.id.SystemNotificationItme_Title);
        SystemNotificationItme_Look = itemView.findViewById(R.id.SystemNotificationItme_Look);
        SystemNotificationItme = itemView.findViewById(R.id.SystemNotificationItme);

    }
}
