/*
 * Holds the views of one goods list row, looked up once when the holder is built, so an adapter
 * can fill the image, name, price, VIP price and sales and reach the row container for each
 * position.
 */
package com.elmedex.shengbei.shoppage.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

/**
 * 商品列表
 */
public class ShopFGoodsNewViewHolder extends RecyclerView.ViewHolder{
    public ImageView HomeFGoodsNewItme_Image;
    public TextView HomeFGoodsNewItme_Name;
    public TextView HomeFGoodsNewItme_Price;
    public TextView HomeFGoodsNewItme_Sales;
    public RelativeLayout HomeFGoodsNewItme_Relative;
    public TextView HomeFGoodsNewItme_VipPrice;
    public ShopFGoodsNewViewHolder(View itemView) {
        super(itemView);
        // findViewById searches only this row's view tree, so every holder keeps its own set of
        // views; an id missing from the row layout leaves that field null.
        HomeFGoodsNewItme_Image = itemView.findViewById(R.id.HomeFGoodsNewItme_Image);
        HomeFGoodsNewItme_Name = itemView.findViewById(R.id.HomeFGoodsNewItme_Name);
        HomeFGoodsNewItme_Price = itemView.findViewById(R.id.HomeFGoodsNewItme_Price);
        HomeFGoodsNewItme_Sales= itemView.findViewById(R.id.HomeFGoodsNewItme_Sales);
        HomeFGoodsNewItme_Relative = itemView.findViewById(R.id.HomeFGoodsNewItme_Relative);
        HomeFGoodsNewItme_VipPrice = itemView.findViewById(R.id.HomeFGoodsNewItme_VipPrice);
    }
}
