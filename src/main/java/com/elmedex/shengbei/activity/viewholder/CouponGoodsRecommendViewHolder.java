/*
 * Caches the views of a recommended coupon-goods row: the image, the name, volume, price,
 * match-price and coupon-price texts, and two RelativeLayout containers. Every field is resolved
 * once in the constructor from the row passed in. Later binding only reads and writes these
 * references.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class CouponGoodsRecommendViewHolder extends RecyclerView.ViewHolder {
    public ImageView CouponGoodsRecommend_Image;
    public TextView CouponGoodsRecommend_Name;
    public TextView CouponGoodsRecommend_Volume;
    public TextView CouponGoodsRecommend_Price;
    public TextView CouponGoodsRecommend_MatchPrice;
    public TextView CouponGoodsRecommend_CouponPrice;
    public RelativeLayout CouponGoodsRecommend_Re;
    /**
     * This container is held apart from the row's own container, so binding code can show, hide or
     * attach a listener to this section by itself.
     */
    public RelativeLayout RL_TaoBao_Cupon;

    public CouponGoodsRecommendViewHolder ( View itemView ) {
        super(itemView);
        CouponGoodsRecommend_Image = itemView.findViewById(R.id.CouponGoodsRecommend_Image);
        CouponGoodsRecommend_Name = itemView.findViewById(R.id.CouponGoodsRecommend_Name);
        CouponGoodsRecommend_Volume = itemView.findViewById(R.id.CouponGoodsRecommend_Volume);
        CouponGoodsRecommend_Price = itemView.findViewById(R.id.CouponGoodsRecommend_Price);
        CouponGoodsRecommend_MatchPrice = itemView.findViewById(R.id.CouponGoodsRecommend_MatchPrice);
        CouponGoodsRecommend_CouponPrice = itemView.findViewById(R.id.CouponGoodsRecommend_CouponPrice);
        CouponGoodsRecommend_Re = itemView.findViewById(R.id.CouponGoodsRecommend_Re);
        RL_TaoBao_Cupon = itemView.findViewById(R.id.RL_TaoBao_Cupon);
    }
}
