/*
 * Fills a RecyclerView with coupon items. Each row shows the coupon amount, the struck-through
 * original price, the price after the coupon, an image, the validity period and a platform icon
 * before the goods name. A round delete marker, shown when the item's checkbox flag is set,
 * toggles the item's checked flag in the shared list. Tapping a row opens a detail screen chosen
 * by the item's type string.
 */
package com.elmedex.shengbei.centerfragment.adpater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.CouponGoodsDetailsActivity;
import com.elmedex.shengbei.centerfragment.model.CouponListModel;
import com.elmedex.shengbei.centerfragment.viewholder.CouponListViewHolder;
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class CouponListAdpater extends RecyclerView.Adapter<CouponListViewHolder> {
    private Context mContext;
    private List<CouponListModel.DataBean.DataDataBean> mList;
    /**
     * The list is kept by reference, so checked flags set here can be read by the caller. Any
     * change to the list must be followed by a notify call on this adapter.
     */
    public CouponListAdpater(Context context, List<CouponListModel.DataBean.DataDataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public CouponListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes of the item's root view are not
        // applied.
        View view =LayoutInflater.from(mContext).inflate(R.layout.couponlistitem,null,false);
        CouponListViewHolder holder = new CouponListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponListViewHolder holder, int position) {
        // Visibility and icon are both set on every bind because holders are recycled and would
        // otherwise keep the previous item's state.
        if(mList.get(position).isCheckBoxVisible()){
            holder.IV_coupon_del.setVisibility(View.VISIBLE);
        }else {
            holder.IV_coupon_del.setVisibility(View.GONE);
        }
        if(mList.get(position).isChecked()){
            holder.IV_coupon_del.setImageResource(R.drawable.roundcheckfill);
        }else {
            holder.IV_coupon_del.setImageResource(R.drawable.round);
        }
        // Toggles the flag and swaps the icon in place without notifying the adapter. The position
        // captured at bind time is used, so it can point at another item if the list shifts before
        // the next bind.
        holder.IV_coupon_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mList.get(position).isChecked()){
                    mList.get(position).setChecked(false);
                    holder.IV_coupon_del.setImageResource(R.drawable.round);
                }else {
                    mList.get(position).setChecked(true);
                    holder.IV_coupon_del.setImageResource(R.drawable.roundcheckfill);
                }
            }
        });
        holder.CouponList_Cupon.setText(mList.get(position).coupon_amount+"元券");
        holder.CouponList_MatchPrice.setText("原价 ￥"+mList.get(position).price);
        holder.CouponList_MatchPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        // coupon_amount and price must parse as doubles, otherwise a
        // NumberFormatException is thrown. Both are rounded to two decimals before subtracting.
        // For example, price "29.9" and coupon "10" give "29.90" - "10.00" = "￥ 19.90".
        String coupon = df.format(Double.parseDouble(mList.get(position).coupon_amount));
        String yuanprice = df.format(Double.parseDouble(mList.get(position).price));
        holder.CouponList_Price.setText("￥ "+df.format(Double.parseDouble(yuanprice)-Double.parseDouble(coupon)));
        ImageLoader.getInstance().displayImage(mList.get(position).image, holder.CouponList_Image, ImageOptions.optionsRounded1());
        holder.CouponList_Time.setText("有效期："+mList.get(position).coupon_start_time+" - "+mList.get(position).coupon_end_time);
        // Types "21" and "22" get the jd icon; every other type, including "11" and "12", gets the
        // tb icon.
        if(mList.get(position).type.equals("21")||mList.get(position).type.equals("22")){
            ImageSpan span = new ImageSpan(mContext, R.drawable.jd);
            // The leading space is a placeholder that the ImageSpan over index 0 to 1 draws as the
            // icon, so the name text itself stays whole.
            SpannableString spanStr = new SpannableString(" " + mList.get(position).goods_name);
            spanStr.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.CouponList_Name.setText(spanStr);
        }else{
            ImageSpan span = new ImageSpan(mContext, R.drawable.tb);
            SpannableString spanStr = new SpannableString(" " + mList.get(position).goods_name);
            spanStr.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.CouponList_Name.setText(spanStr);
        }
        // Types "11" and "12" open CouponGoodsDetailsActivity and "21" and "22" open
        // JDGoodsDetailsActivity, each with the goods id and the same type string; any other type
        // does nothing on tap.
        holder.CouponList_Re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mList.get(position).type.equals("11")){
                    Intent intent = new Intent(mContext, CouponGoodsDetailsActivity.class);
                    intent.putExtra("ID",mList.get(position).goods_id);
                    intent.putExtra("Type","11");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when mContext is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }else if(mList.get(position).type.equals("12")){
                    Intent intent = new Intent(mContext, CouponGoodsDetailsActivity.class);
                    intent.putExtra("ID",mList.get(position).goods_id);
                    intent.putExtra("Type","12");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }else if(mList.get(position).type.equals("21")){
                    Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                    intent.putExtra("ID",mList.get(position).goods_id);
                    intent.putExtra("Type","21");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }else if(mList.get(position).type.equals("22")){
                    Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                    intent.putExtra("ID",mList.get(position).goods_id);
                    intent.putExtra("Type","22");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return mList.size();
    }
}
