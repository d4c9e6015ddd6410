/*
 * Caches the views of one YouLike goods cell once, when the cell is created.
 * ClassifyGoodsListViewHolder reads the same ids, so both holders depend on one layout's set of
 * ids. Field names match the ids they read. A missing id leaves its field null rather than
 * throwing here.
 */
package com.elmedex.shengbei.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class YouLikeViewHolder extends RecyclerView.ViewHolder {
    public ImageView YouList_Image;
    public TextView YouList_Name;
    public TextView YouList_Cupon;
    public TextView YouList_MatchPrice;
    public TextView YouList_Price;
    public TextView YouList_Volume;
    public RelativeLayout RL_JDSelectedList_Cupon;
    public RelativeLayout YouList_Relative;

    public YouLikeViewHolder(View itemView) {
        super(itemView);
        YouList_Image = itemView.findViewById(R.id.YouList_Image);
        YouList_Name = itemView.findViewById(R.id.YouList_Name);
        YouList_Cupon = itemView.findViewById(R.id.YouList_Cupon);
        YouList_MatchPrice = itemView.findViewById(R.id.YouList_MatchPrice);
        YouList_Price = itemView.findViewById(R.id.YouList_Price);
        YouList_Volume = itemView.findViewById(R.id.YouList_Volume);
        // The only field read from an id not prefixed YouList_, and it keeps that id's name.
        RL_JDSelectedList_Cupon = itemView.findViewById(R.id.RL_JDSelectedList_Cupon);
        YouList_Relative = itemView.findViewById(R.id.YouList_Relative);
    }
}
