/*
 * Holds one shop row's views: the row container, an add-more text, a nested goods list, and the
 * shop's image, name, address and distance texts. The constructor resolves every field once from
 * the inflated row. The layout passed in must contain all seven IDs, or findViewById returns null
 * and that field stays null.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyListView;

public class BeautifulGoodsListViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout BeautifulGoodsListItme;
    public TextView BeautifulGoodsListItme_AddMore;
    public MyListView BeautifulGoodsListItme_Goods;
    public ImageView BeautifulShopItme_Image;
    public TextView BeautifulShopItme_Name;
    public TextView BeautifulShopItme_Address;
    public TextView BeautifulShopItme_Distance;

    public BeautifulGoodsListViewHolder ( View itemView ) {
        super(itemView);
        BeautifulGoodsListItme = itemView.findViewById(R.id.BeautifulGoodsListItme);
        BeautifulGoodsListItme_AddMore = itemView.findViewById(R.id.BeautifulGoodsListItme_AddMore);
        // Typed as the project's MyListView, so the view with this ID must be of that class, or
        // the generic lookup fails with a ClassCastException.
        BeautifulGoodsListItme_Goods = itemView.findViewById(R.id.BeautifulGoodsListItme_Goods);
        BeautifulShopItme_Image = itemView.findViewById(R.id.BeautifulShopItme_Image);
        BeautifulShopItme_Name = itemView.findViewById(R.id.BeautifulShopItme_Name);
        BeautifulShopItme_Address = itemView.findViewById(R.id.BeautifulShopItme_Address);
        BeautifulShopItme_Distance = itemView.findViewById(R.id.BeautifulShopItme_Distance);
    }
}
