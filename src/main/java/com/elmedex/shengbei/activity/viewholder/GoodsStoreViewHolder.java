/*
 * Caches a store goods row's image, name, price, sales and VIP-price views and the RelativeLayout
 * around them, each looked up once by ID. A binding adapter fills these public fields for each
 * position. A field stays null if its ID is absent from the inflated layout.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class GoodsStoreViewHolder extends RecyclerView.ViewHolder {
   public ImageView GoodsStoreItmeImage;
   public TextView GoodsStoreItmeName;
   public TextView GoodsStoreItmePrice;
   public TextView GoodsStoreItmeSales;
   public RelativeLayout GoodsStoreRelative;
   public TextView GoodsStoreItmeVipPrice;
    /**
     * Runs once per created holder, not once per bind, so these lookups are not repeated while the
     * list scrolls.
     */
    public GoodsStoreViewHolder ( View itemView ) {

        super(itemView);
        GoodsStoreItmeImage = itemView.findViewById(R.id.GoodsStoreItmeImage);
        GoodsStoreItmeName = itemView.findViewById(R.id.GoodsStoreItmeName);
        GoodsStoreItmePrice = itemView.findViewById(R.id.GoodsStoreItmePrice);
        GoodsStoreItmeSales = itemView.findViewById(R.id.GoodsStoreItmeSales);
        GoodsStoreRelative = itemView.findViewById(R.id.GoodsStoreRelative);
        GoodsStoreItmeVipPrice = itemView.findViewById(R.id.GoodsStoreItmeVipPrice);
    }
}
