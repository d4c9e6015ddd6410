/*
 * Holds the name TextView and the image ImageView of a goods classify item, looked up by id when
 * the holder is built.
 */
package com.elmedex.shengbei.tourism.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class TourismGoodsClassifyViewHolder extends RecyclerView.ViewHolder {

    public TextView TourismGoodsClassifyItme_Name;
    public ImageView TourismGoodsClassifyItme_Image;

    public TourismGoodsClassifyViewHolder(View itemView) {
        super(itemView);

        // The lookups run once per holder, and reused holders keep these references, so binding
        // only sets content.
        TourismGoodsClassifyItme_Name = (TextView) itemView.findViewById(R.id.TourismGoodsClassifyItme_Name);
        TourismGoodsClassifyItme_Image = (ImageView) itemView.findViewById(R.id.TourismGoodsClassifyItme_Image);
    }
}
