/*
 * Binds project orders into RecyclerView rows: shop, address, order number, payment details,
 * price, cover image and a status view. How the status view looks and what a click on it does
 * depend on order_status.value. Some values use an action background and either call back or open
 * the comment screen. Other values restore the background saved when the row was created and
 * remove the listener. onCreateViewHolder stores the layout's own status background in the view's
 * tag so that onBindViewHolder can put it back when a recycled row shows a different status.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.ProjectOrderListModel;
import com.elmedex.shengbei.activity.viewholder.ProjectOrderListViewHolder;
import com.elmedex.shengbei.tourism.ProjectCommentActivity;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.utils.TimeUtils;

import java.util.List;

public class ProjectOrderListAdpater extends RecyclerView.Adapter<ProjectOrderListViewHolder> {
    private Context mContext;
    private List<ProjectOrderListModel.DataBean.DataListBean> mList;
    private int widths;
    private int heigths;

    public ProjectOrderListAdpater(Context context,List<ProjectOrderListModel.DataBean.DataListBean> list) {
        this.mContext = context;
        this.mList = list;
    }
    /**
     * Only rows whose status value is "10" call this, so it must be set before such a row can be
     * tapped.
     */
    private OnItmeCallBack callBack;

    @NonNull
    @Override
    public ProjectOrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.projectorderlistitme,parent,false);
        ProjectOrderListViewHolder holder = new ProjectOrderListViewHolder(view);
        // The original background is saved before any bind can replace it with shape11; the "70"
        // and default branches read it back through getTag.
        holder.ProjectOrderListItme_OrderStatus.setTag(holder.ProjectOrderListItme_OrderStatus.getBackground());


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectOrderListViewHolder holder, int position) {
        // pay_status and order_status are read without checks, so both must be non-null for every
        // record.
        holder.ProjectOrderListItme_Address.setText("门店地址: "+ mList.get(position).address);
        holder.ProjectOrderListItme_OrderNumber.setText("订单号   : "+mList.get(position).order_no);
        holder.ProjectOrderListItme_OrderPayStatus.setText("支付状态: "+mList.get(position).pay_status.text);
        holder.ProjectOrderListItme_PayMethod.setText("支付方式: "+mList.get(position).pay_method);
        holder.ProjectOrderListItme_ProjectName.setText(mList.get(position).project_name);
        holder.ProjectOrderListItme_ProjectPrice.setText("￥"+mList.get(position).pay_price);
        holder.ProjectOrderListItme_ShopName.setText(mList. get(position).name);


        // A pay_time of "0" leaves the time blank. Any other value is parsed as a long and
        // formatted by TimeUtils, so a non-numeric string throws NumberFormatException.
        if (mList.get(position).pay_time.equals("0")){
            holder.ProjectOrderListItme_Time.setText("支付时间: ");
        }else {
            holder.ProjectOrderListItme_Time.setText("支付时间: "+ TimeUtils.getDateTimeFromMillisecond(Long.parseLong(mList.get(position).pay_time)));
        }
        ImageLoader.getInstance().displayImage("https://images.example/" + mList.get(position).cover, holder.ProjectOrderListItme_Image, ImageOptions.options());
        // Every branch sets the text, the background and the listener, because a recycled holder
        // may still carry another status's background or click handler.
        if (mList.get(position).order_status.value.equals("10")){
            holder.ProjectOrderListItme_OrderStatus.setText(mList.get(position).order_status.text);
            holder.ProjectOrderListItme_OrderStatus.setBackgroundResource(R.drawable.shape11);
            // Only this status hands the tap to the caller, passing the position captured at bind
            // time.
            holder.ProjectOrderListItme_OrderStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.OnCallBack(position);
                }
            });
        }else if (mList.get(position).order_status.value.equals("30")){
            holder.ProjectOrderListItme_OrderStatus.setBackgroundResource(R.drawable.shape11);
            holder.ProjectOrderListItme_OrderStatus.setText(mList.get(position).order_status.text);
            // An empty listener replaces any handler left from a recycled row; the view stays
            // clickable but a tap does nothing.
            holder.ProjectOrderListItme_OrderStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }else if (mList.get(position).order_status.value.equals("50")){
            holder.ProjectOrderListItme_OrderStatus.setBackgroundResource(R.drawable.shape11);
            // This status shows fixed text instead of order_status.text.
            holder.ProjectOrderListItme_OrderStatus.setText("待评论");
            holder.ProjectOrderListItme_OrderStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity.
                    Intent intent = new Intent(mContext, ProjectCommentActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The comment screen receives this row's order number under the key "OrderNo".
                    intent.putExtra("OrderNo", mList.get(position).order_no);
                    mContext.startActivity(intent);
                }
            });
        }else if (mList.get(position).order_status.value.equals("70")){
            // Status "70" sets the text, restores the layout background and clears the listener.
            // Other status values do the same.
            holder.ProjectOrderListItme_OrderStatus.setBackgroundDrawable((Drawable) holder.ProjectOrderListItme_OrderStatus.getTag());
            holder.ProjectOrderListItme_OrderStatus.setOnClickListener(null);
            holder.ProjectOrderListItme_OrderStatus.setText(mList.get(position).order_status.text);
        }else {
            holder.ProjectOrderListItme_OrderStatus.setBackgroundDrawable((Drawable) holder.ProjectOrderListItme_OrderStatus.getTag());
            holder.ProjectOrderListItme_OrderStatus.setOnClickListener(null);
            holder.ProjectOrderListItme_OrderStatus.setText(mList.get(position).order_status.text);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setOnItmeCallBack(OnItmeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The callback receives an index into the list given to the constructor.
     */
    public interface OnItmeCallBack {

        void OnCallBack(int postion);
    }
}
