/*
 * Caches the name text view and the image view of one category row, so a RecyclerView adapter can
 * bind each position without searching the layout again.
 */
package com.elmedex.shengbei.shoppage.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class ShopFClassifyViewHolder extends RecyclerView.ViewHolder{
    public TextView HomeFClassifyItemName;
    public ImageView HomeFClassifyItemName_Iamge;
    public ShopFClassifyViewHolder(View itemView) {
        super(itemView);
        // Both lookups expect these ids in the inflated row layout; a missing id leaves its field
        // null.
        HomeFClassifyItemName = itemView.findViewById(R.id.HomeFClassifyItemName);
        HomeFClassifyItemName_Iamge = itemView.findViewById(R.id.HomeFClassifyItemName_Iamge);
    }
}
