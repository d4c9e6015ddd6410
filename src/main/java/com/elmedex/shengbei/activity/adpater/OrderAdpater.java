/*
 * Drives the order list. Each RecyclerView row shows the shop name and status text, embeds an
 * OrderGoodsAdpater listing that order's goods, and has one action button whose label and click
 * both depend on order_status.value. Callers load the first page with getDataRefresh and further
 * pages with getDataMore; both call notifyDataSetChanged so every row rebinds. Payment, detail and
 * comment screens are started directly from the Context. Confirming receipt is handed to a
 * ConfirmReceiptCallBack that the host registers beforehand.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.CommentActivity;
import com.elmedex.shengbei.activity.OrderDetalisActivity;
import com.elmedex.shengbei.activity.PayActivity;
import com.elmedex.shengbei.activity.model.OrderModel;
import com.elmedex.shengbei.activity.viewholder.OrderListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderAdpater extends RecyclerView.Adapter<OrderListViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty ArrayList so getItemCount and getDataMore work before any refresh.
     */
    private List<OrderModel.DataBean.ListBean> mList = new ArrayList<>();
    private ConfirmReceiptCallBack callBack;


    public OrderAdpater(Context context) {
        this.mContext = context;
    }

    /**
     * Clears the list currently held, then keeps the caller's list itself rather than a copy, so
     * later getDataMore calls append into that same object.
     */
    public void getDataRefresh(List<OrderModel.DataBean.ListBean> list) {
        mList.clear();
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends a page and rebinds everything, with no duplicate check: the same page passed twice
     * is shown twice.
     */
    public void getDataMore(List<OrderModel.DataBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.orderlistadpater, null);
        OrderListViewHolder viewHolder = new OrderListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        holder.OrderListShop.setText(mList.get(position).shop_name);
        holder.OrderList_Status.setText(mList.get(position).order_status.text);
        // A new goods adapter is created on every bind, sized by this order's goods_list.
        OrderGoodsAdpater adpater = new OrderGoodsAdpater(mList.get(position).goods_list, mContext);
        holder.OrderListGoodsList.setAdapter(adpater);
        // Tapping any goods line opens the order's detail screen by sub_order_id; the tapped
        // line's own position is not used.
        holder.OrderListGoodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                Intent intent = new Intent(mContext, OrderDetalisActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("OrderID", mList.get(position).sub_order_id);
                mContext.startActivity(intent);
            }
        });
        holder.OrderList_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "10" starts payment with sub_order_no, whereas the detail branches below
                // pass sub_order_id.
                if (mList.get(position).order_status.value.equals("10")) {
                    Intent Payintent = new Intent(mContext, PayActivity.class);
                    Payintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Payintent.putExtra("OrderID", mList.get(position).sub_order_no);
                    Payintent.putExtra("Type", "OrderList");
                    // The amount is total_price plus express_price, parsed as doubles and turned
                    // back into text. For example, "10" and "0" give "10.0", and "12.5" and "3"
                    // give "15.5". If either field fails to parse, NumberFormatException is
                    // thrown.
                    Payintent.putExtra("OrdrePrice", "" + (Double.parseDouble(mList.get(position).total_price) + Double.parseDouble(mList.get(position).express_price)));
                    mContext.startActivity(Payintent);
                } else if (mList.get(position).order_status.value.equals("20")) {
                    Intent intent = new Intent(mContext, OrderDetalisActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("OrderID", mList.get(position).sub_order_id);
                    mContext.startActivity(intent);
                } else if (mList.get(position).order_status.value.equals("30")) {
                    Intent intent = new Intent(mContext, OrderDetalisActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("OrderID", mList.get(position).sub_order_id);
                    mContext.startActivity(intent);
                } else if (mList.get(position).order_status.value.equals("40")) {
                    // Status "40" only reports sub_order_id to the registered callback, and what
                    // follows is up to the host. A null callBack throws here.
                    callBack.onCallBack(mList.get(position).sub_order_id);
                } else if (mList.get(position).order_status.value.equals("50")) {
                    // The comment screen takes sub_order_no and shop_id, not sub_order_id.
                    Intent intent = new Intent(mContext, CommentActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("OrderNo", mList.get(position).sub_order_no);
                    intent.putExtra("ShopID", mList.get(position).shop_id);
                    mContext.startActivity(intent);
                } else if (mList.get(position).order_status.value.equals("70")) {
                    Intent intent = new Intent(mContext, OrderDetalisActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("OrderID", mList.get(position).sub_order_id);
                    mContext.startActivity(intent);
                }
            }
        });
        // Status "60" gets a label below but no click action above. Only "10" shows the cancel
        // button.
        if (mList.get(position).order_status.value.equals("10")) {
            // This label block mirrors the click block's status checks. A status outside these
            // seven leaves the button text and cancel visibility from whatever row this holder
            // last showed.
            holder.OrderList_Button.setText("去支付");
            holder.OrderList_CanleButton.setVisibility(View.VISIBLE);
        } else if (mList.get(position).order_status.value.equals("20")) {
            holder.OrderList_Button.setText("订单详情");
            holder.OrderList_CanleButton.setVisibility(View.GONE);
        } else if (mList.get(position).order_status.value.equals("30")) {
            holder.OrderList_Button.setText("订单详情");
            holder.OrderList_CanleButton.setVisibility(View.GONE);
        } else if (mList.get(position).order_status.value.equals("40")) {
            holder.OrderList_Button.setText("确认收货");
            holder.OrderList_CanleButton.setVisibility(View.GONE);
        } else if (mList.get(position).order_status.value.equals("50")) {
            holder.OrderList_Button.setText("去评论");
            holder.OrderList_CanleButton.setVisibility(View.GONE);
        } else if (mList.get(position).order_status.value.equals("60")) {
            holder.OrderList_Button.setText("订单详情");
            holder.OrderList_CanleButton.setVisibility(View.GONE);
        } else if (mList.get(position).order_status.value.equals("70")) {
            holder.OrderList_Button.setText("订单详情");
            holder.OrderList_CanleButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ConfirmReceiptCallBack {
        /**
         * Receives the sub_order_id of the row whose status is "40".
         */
        void onCallBack(String OrderId);

    }

    /**
     * Must be called before any status "40" button is tapped.
     */
    public void setConfirmReceiptCallBack(ConfirmReceiptCallBack callBack) {
        this.callBack = callBack;
    }

}
