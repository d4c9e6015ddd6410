/*
 * Caches a collected-shop row's LinearLayout root, CircleImageView head image, name text and
 * delete image, each found by ID once. The lookups are independent, so resolving the root last
 * does not affect the others. A missing ID leaves only its own field null.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.CircleImageView;

public class ProjectCollectionViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout ShopCollectionList;
    public CircleImageView ShopCollectionList_Head;
    public TextView ShopCollectionList_Name;
    public ImageView ShopCollectionList_Delete;

    public ProjectCollectionViewHolder ( View itemView ) {

        super(itemView);
        ShopCollectionList_Head = itemView.findViewById(R.id.ShopCollectionList_Head);
        ShopCollectionList_Name = itemView.findViewById(R.id.ShopCollectionList_Name);
        ShopCollectionList_Delete = itemView.findViewById(R.id.ShopCollectionList_Delete);
        ShopCollectionList = itemView.findViewById(R.id.ShopCollectionList);

    }
}
