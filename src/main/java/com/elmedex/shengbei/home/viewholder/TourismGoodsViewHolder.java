/*
 * Caches the image, the four text labels and the container of one tourism goods row. Each view is
 * found once, by its same-named id, when the row is created. The fields are public, so binding
 * code sets them directly. An id absent from the layout leaves its field null.
 */
package com.elmedex.shengbei.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class TourismGoodsViewHolder extends RecyclerView.ViewHolder {
    public ImageView TourismGoodsItme_Image;
    public TextView TourismGoodsItme_Name;
    public TextView TourismGoodsItme_Price;
    public TextView TourismGoodsItme_Describe;
    public TextView TourismGoodsItme_VipPrice;
    public View TourismGoodsItme;

    public TourismGoodsViewHolder(View itemView) {
        super(itemView);
        TourismGoodsItme_Image = itemView.findViewById(R.id.TourismGoodsItme_Image);
        TourismGoodsItme_Name = itemView.findViewById(R.id.TourismGoodsItme_Name);
        TourismGoodsItme_Price = itemView.findViewById(R.id.TourismGoodsItme_Price);
        TourismGoodsItme_Describe = itemView.findViewById(R.id.TourismGoodsItme_Describe);
        TourismGoodsItme_VipPrice = itemView.findViewById(R.id.TourismGoodsItme_VipPrice);
        // Typed as a plain View, so any widget may carry this id.
        TourismGoodsItme = itemView.findViewById(R.id.TourismGoodsItme);
    }
}
