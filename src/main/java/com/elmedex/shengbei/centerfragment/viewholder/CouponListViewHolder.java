/*
 * Caches the views of one coupon row so that later binds reuse them instead of searching the view
 * tree again. The constructor looks each widget up once by id and casts it to its declared type. A
 * layout without one of these ids leaves that field null. A widget of another class under one of
 * these ids throws ClassCastException when the holder is built.
 */
package com.elmedex.shengbei.centerfragment.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

/**
 * Holds one coupon row of the couponlistitem layout.
 */
public class CouponListViewHolder extends RecyclerView.ViewHolder {
    public ImageView IV_coupon_del;
    public ImageView CouponList_Image;
    public TextView CouponList_Cupon;
    public TextView CouponList_MatchPrice;
    public TextView CouponList_Price;
    public TextView CouponList_Time;
    public TextView CouponList_Name;
    public RelativeLayout CouponList_Re;

    /**
     * Runs once per inflated row view; RecyclerView then reuses the holder for other positions, so
     * these fields stay fixed for its whole life.
     */
    public CouponListViewHolder(View view) {
        super(view);
        IV_coupon_del = (ImageView) view.findViewById(R.id.IV_coupon_del);
        CouponList_Image = (ImageView) view.findViewById(R.id.CouponList_Image);
        CouponList_Cupon = (TextView) view.findViewById(R.id.CouponList_Cupon);
        CouponList_MatchPrice = (TextView) view.findViewById(R.id.CouponList_MatchPrice);
        CouponList_Price = (TextView) view.findViewById(R.id.CouponList_Price);
        CouponList_Time = (TextView) view.findViewById(R.id.CouponList_Time);
        CouponList_Name = (TextView) view.findViewById(R.id.CouponList_Name);
        CouponList_Re = (RelativeLayout) view.findViewById(R.id.CouponList_Re);
    }
}
