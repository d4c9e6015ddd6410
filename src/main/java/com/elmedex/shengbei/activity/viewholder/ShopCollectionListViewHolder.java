/*
 * Caches the views of one collected-shop row: a delete icon, a circular head image, a name and the
 * row layout. An adapter can then fill them and attach click handling without searching the view
 * tree on each bind.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.CircleImageView;

public class ShopCollectionListViewHolder extends RecyclerView.ViewHolder {

    /**
     * 删除
     */
    public ImageView ShopCollectionList_Delete;

    /**
     * 头像
     */
    public CircleImageView ShopCollectionList_Head;

    /**
     * 名字
     */
    public TextView ShopCollectionList_Name;

    public LinearLayout ShopCollectionList;

    public ShopCollectionListViewHolder(View itemView) {
        super(itemView);

        ShopCollectionList_Delete = itemView.findViewById(R.id.ShopCollectionList_Delete);
        ShopCollectionList_Head = itemView.findViewById(R.id.ShopCollectionList_Head);
        ShopCollectionList_Name = itemView.findViewById(R.id.ShopCollectionList_Name);
        // findViewById also checks itemView itself, so this id may sit either on the item root or
        // on one of its children.
        ShopCollectionList = itemView.findViewById(R.id.ShopCollectionList);
    }
}
