/*
 * Lists system messages with their time, title and a read or unread icon. Tapping a row opens the
 * message detail screen and passes the message id. Rows are bound straight from the caller's list,
 * and nothing here changes the read state.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.SystemNotificationDetalisActivity;
import com.elmedex.shengbei.activity.model.SystemNotificationModel;
import com.elmedex.shengbei.activity.viewholder.SystemNotificationViewHolder;
import com.elmedex.shengbei.utils.TimeUtils;

import java.util.List;

public class SystemNotificationAdpater  extends RecyclerView.Adapter<SystemNotificationViewHolder>{
     private List<SystemNotificationModel.DataBean> mList;
     private Context mContext;

    public SystemNotificationAdpater(Context mContext, List<SystemNotificationModel.DataBean> mList) {
         this.mContext=mContext;this.mList=mList;
    }

    @Override
    public SystemNotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.systemnotificationitme,null,false);
        SystemNotificationViewHolder holder=new SystemNotificationViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SystemNotificationViewHolder holder, final int position) {
        // createtime must parse as a long, which TimeUtils formats as a millisecond time. A
        // non-numeric value makes Long.parseLong throw NumberFormatException.
        holder.SystemNotificationItme_Time.setText(TimeUtils.getDateTimeFromMillisecond(Long.parseLong(mList.get(position).createtime)));
        holder.SystemNotificationItme_Title.setText(mList.get(position).title);
        // Only the exact string "1" shows the read icon. Any other status, including an empty one,
        // shows unread, and a null status throws.
        if (mList.get(position).status.equals("1")){
            holder.SystemNotificationItme_Look.setBackgroundResource(R.drawable.message_icon_systemmessage_readed);
        }else{
            holder.SystemNotificationItme_Look.setBackgroundResource(R.drawable.message_icon_systemmessage_unread);
        }
        holder.SystemNotificationItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent=new Intent(mContext, SystemNotificationDetalisActivity.class);
                // The id travels under the key "MassageID", and a receiver must use that exact
                // spelling.
                intent.putExtra("MassageID",mList.get(position).id);
                // Required because mContext may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
