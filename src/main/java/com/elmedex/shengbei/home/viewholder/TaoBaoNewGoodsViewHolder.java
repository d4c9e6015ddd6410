/*
 * Caches the image, the text labels and the two layout containers of one new-goods cell. Each view
 * is looked up once, by the id that matches its field name. The fields are public, so binding code
 * writes into them directly. A missing id leaves its field null, so these ids must stay in step
 * with the layout.
 */
package com.elmedex.shengbei.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class TaoBaoNewGoodsViewHolder extends RecyclerView.ViewHolder {
    public ImageView TaoBaoNewGoods_Image;
    public TextView TaoBaoNewGoods_Name;
    public TextView TaoBaoNewGoods_Cupon;
    public TextView TaoBaoNewGoods_MatchPrice;
    public TextView TaoBaoNewGoods_Price;
    public TextView TaoBaoNewGoods_Volume;
    public RelativeLayout RL_TaoBao_Cupon;
    public RelativeLayout TaoBaoNewGoods_Relative;

    public TaoBaoNewGoodsViewHolder(View itemView) {
        super(itemView);
        // Each assignment relies on findViewById's generic return type, so no cast is needed.
        TaoBaoNewGoods_Image = itemView.findViewById(R.id.TaoBaoNewGoods_Image);
        TaoBaoNewGoods_Name = itemView.findViewById(R.id.TaoBaoNewGoods_Name);
        TaoBaoNewGoods_Cupon = itemView.findViewById(R.id.TaoBaoNewGoods_Cupon);
        TaoBaoNewGoods_MatchPrice = itemView.findViewById(R.id.TaoBaoNewGoods_MatchPrice);
        TaoBaoNewGoods_Price = itemView.findViewById(R.id.TaoBaoNewGoods_Price);
        TaoBaoNewGoods_Volume = itemView.findViewById(R.id.TaoBaoNewGoods_Volume);
        RL_TaoBao_Cupon = itemView.findViewById(R.id.RL_TaoBao_Cupon);
        TaoBaoNewGoods_Relative = itemView.findViewById(R.id.TaoBaoNewGoods_Relative);
    }
}
