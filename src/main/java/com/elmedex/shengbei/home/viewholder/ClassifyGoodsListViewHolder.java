/*
 * Caches the views of one goods cell once, when the cell is created, so binding skips view
 * lookups. YouLikeViewHolder reads the same ids, so an id renamed in that shared layout breaks
 * both holders. findViewById's generic return type assigns each field without a cast. An id
 * missing from the layout leaves its field null.
 */
package com.elmedex.shengbei.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

/**
 * One goods cell of layout youlikeitme, looked up by its YouList_* ids.
 */
public class ClassifyGoodsListViewHolder extends RecyclerView.ViewHolder {
    public ImageView ClassifyGoodsList_Image;
    public TextView ClassifyGoodsList_Name;
    public TextView ClassifyGoodsList_Cupon;
    public TextView ClassifyGoodsList_MatchPrice;
    public TextView ClassifyGoodsList_Price;
    public TextView ClassifyGoodsList_Volume;
    public RelativeLayout RL_JDSelectedList_Cupon;
    public RelativeLayout YouList_Relative;

    public ClassifyGoodsListViewHolder(View itemView) {
        super(itemView);
        ClassifyGoodsList_Image = itemView.findViewById(R.id.YouList_Image);
        ClassifyGoodsList_Name = itemView.findViewById(R.id.YouList_Name);
        ClassifyGoodsList_Cupon = itemView.findViewById(R.id.YouList_Cupon);
        ClassifyGoodsList_MatchPrice = itemView.findViewById(R.id.YouList_MatchPrice);
        ClassifyGoodsList_Price = itemView.findViewById(R.id.YouList_Price);
        ClassifyGoodsList_Volume = itemView.findViewById(R.id.YouList_Volume);
        // YouLikeViewHolder reads this same id into a field of the same name.
        RL_JDSelectedList_Cupon = itemView.findViewById(R.id.RL_JDSelectedList_Cupon);
        YouList_Relative = itemView.findViewById(R.id.YouList_Relative);
    }
}
