/*
 * Binds a list of message records to RecyclerView rows and opens a screen when a row is tapped.
 * Each row shows the type label, the alert text, a formatted creation time, an image and an unread
 * marker. The screen to open is chosen by the record's open_type value. The constructor stores the
 * caller's list reference without copying it, so a caller that changes the list must notify the
 * adapter; getItemCount reads its size directly. Every launch uses the stored Context with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.CouponGoodsDetailsActivity;
import com.elmedex.shengbei.activity.SystemNotificationDetalisActivity;
import com.elmedex.shengbei.activity.viewholder.MessageViewHolder;
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.utils.TimeUtils;

import java.util.List;

public class MessageAdpater extends RecyclerView.Adapter<MessageViewHolder> {
    /**
     * Used both to inflate rows and to start activities; NEW_TASK is set on each intent so a
     * context that is not an Activity can still launch them.
     */
    private Context mContext;
    private List<MessageModel.DataBean> mList;//数据源


    public MessageAdpater(Context context, List<MessageModel.DataBean> list) {
        this.mContext = context;
        this.mList = list;

    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.messageitme, null, false);
        MessageViewHolder holder = new MessageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, final int position) {

        holder.MassageName.setText(mList.get(position).type.text);
        holder.MassageAlertText.setText(mList.get(position).alert);
        // createtime arrives as text; Long.parseLong throws NumberFormatException if it is null or
        // not a plain integer, which aborts binding this row.
        Long time = Long.parseLong(mList.get(position).createtime);
        holder.MessageTime.setText(TimeUtils.getDateTimeFromMillisecond(time));
        // The marker is hidden when status is 1 or when type.value is anything other than
        // "system". For example, status 0 with "system" shows it, and status 0 with any other type
        // hides it. type.value must be non-null, or equals throws.
        if (mList.get(position).status == 1||!mList.get(position).type.value.equals("system")){
            holder.MessageStatus.setVisibility(View.INVISIBLE);
        } else {
            holder.MessageStatus.setVisibility(View.VISIBLE);
        }
        ImageLoader.getInstance().displayImage(mList.get(position).image, holder.MassageImage, ImageOptions.optionsRounded1());
        // A new listener is built on every bind and captures this bind's position, so on a tap it
        // reads mList at that index.
        holder.MessageRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these three open_type values start a screen, and any other value makes the
                // tap do nothing. The "detail" branch passes the message id; the other two pass
                // goods_id with a fixed Type string.
                if (mList.get(position).open_type.value.equals("detail")){
                    Intent intent = new Intent(mContext, SystemNotificationDetalisActivity.class);
                    intent.putExtra("MassageID",mList.get(position).id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }else if (mList.get(position).open_type.value.equals("tb_detail")){
                    Intent tbIntent = new Intent(mContext, CouponGoodsDetailsActivity.class);
                    tbIntent.putExtra("ID",mList.get(position).goods_id);
                    tbIntent.putExtra("Type","12");
                    tbIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tbIntent);
                }else if (mList.get(position).open_type.value.equals("jd_detail")){
                    Intent jdIntent = new Intent(mContext, JDGoodsDetailsActivity.class);
                    jdIntent.putExtra("ID",mList.get(position).goods_id);
                    jdIntent.putExtra("Type","21");
                    jdIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(jdIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
