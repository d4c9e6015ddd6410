/*
 * Holds the views of one search-result goods row for a RecyclerView adapter: name, image, matching
 * price, sales volume, original price, coupon price and the enclosing layout. Each view is found
 * once per row, so binding code can fill them without repeated view lookups.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class SearchGoodsListViewHolder extends RecyclerView.ViewHolder {

    //优选卖场
    public RelativeLayout SearchGoodsList_Relative;


    //名字
    public TextView SearchGoodsList_Name;

    //显示图片
    public ImageView SearchGoodsList_Image;

    //商品的匹配价格
    public TextView SearchGoodsList_MatchPrice;

    //商品的销量
    public TextView SearchGoodsList_Volume;

    //商品的原价
    public TextView SearchGoodsList_Price;

    //商品的优惠价
    public TextView SearchGoodsList_Cupon;


    public SearchGoodsListViewHolder(View itemView) {
        super(itemView);


        // Every lookup uses a YouList id, so the row layout inflated for this holder must contain
        // views with those ids and matching types; otherwise a field stays null or the assignment
        // fails with a cast error.
        SearchGoodsList_Name = itemView.findViewById(R.id.YouList_Name);
        SearchGoodsList_Image = itemView.findViewById(R.id.YouList_Image);
        SearchGoodsList_MatchPrice = itemView.findViewById(R.id.YouList_MatchPrice);
        SearchGoodsList_Volume = itemView.findViewById(R.id.YouList_Volume);
        SearchGoodsList_Price = itemView.findViewById(R.id.YouList_Price);
        SearchGoodsList_Cupon = itemView.findViewById(R.id.YouList_Cupon);
        SearchGoodsList_Relative = itemView.findViewById(R.id.YouList_Relative);

    }
}
