/*
 * Caches a goods list row's name, price, sales and VIP-price texts, its image and its
 * RelativeLayout root, each found by ID once when the holder is built. RecyclerView reuses
 * holders, so binding code must set every one of these views for each position. Otherwise values
 * from an earlier item stay visible.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class GoodListViewHolder extends RecyclerView.ViewHolder {
    public TextView GoodListItmeName;
    public  TextView GoodListItmePrice;
    public  TextView GoodListItmeSales;
    public  ImageView GoodListItmeImage;
    public  RelativeLayout GoodListItme;
    public  TextView GoodListItmeVipPrice;
    public GoodListViewHolder ( View itemView) {
        super(itemView);
        GoodListItmeName = itemView.findViewById(R.id.GoodListItmeName);
        GoodListItmePrice = itemView.findViewById(R.id.GoodListItmePrice);
        GoodListItmeSales = itemView.findViewById(R.id.GoodListItmeSales);
        GoodListItmeImage = itemView.findViewById(R.id.GoodListItmeImage);
        GoodListItme = itemView.findViewById(R.id.GoodListItme);
        GoodListItmeVipPrice = itemView.findViewById(R.id.GoodListItmeVipPrice);
    }
}
