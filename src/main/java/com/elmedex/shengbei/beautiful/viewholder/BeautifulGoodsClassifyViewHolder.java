/*
 * Holds one goods classify row's name text and image, found once when the holder is created so
 * later binding reuses them without new findViewById calls.
 */
package com.elmedex.shengbei.beautiful.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class BeautifulGoodsClassifyViewHolder extends RecyclerView.ViewHolder {

    public TextView  BeautifulGoodsClassifyItme_Name;
    public ImageView BeautifulGoodsClassifyItme_Image;

    public BeautifulGoodsClassifyViewHolder(View itemView) {
        super(itemView);

        // An id absent from the inflated row layout leaves its field null.
        BeautifulGoodsClassifyItme_Name  = itemView.findViewById(R.id.BeautifulGoodsClassifyItme_Name);
        BeautifulGoodsClassifyItme_Image = itemView.findViewById(R.id.BeautifulGoodsClassifyItme_Image);
    }
}
