/*
 * Caches the image view of a coupon-goods detail image row, found by ID once when the holder is
 * constructed.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elmedex.shengbei.R;

public class CouponGoodsDetailsImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView CouponGoodsDetailsImageView;
    public RelativeLayout CouponGoodsDetailsImageRe;

    public CouponGoodsDetailsImageViewHolder ( View itemView ) {
        super(itemView);
        CouponGoodsDetailsImageView = itemView.findViewById(R.id.CouponGoodsDetailsImageView);
    }
}
