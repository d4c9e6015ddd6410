/*
 * Holds the widget references for one row of the JD selected list. The constructor looks up each
 * widget once from the inflated item view by its id, so an adapter can fill these public fields on
 * every bind without searching the layout again. The casts assume the item layout declares each id
 * with the matching widget type. A missing id leaves that field null, and a mismatched type throws
 * ClassCastException at construction.
 */
package com.elmedex.shengbei.jingdong.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class JDSelectedListViewHolder extends RecyclerView.ViewHolder {
    public ImageView JDSelectedList_Image;
    public TextView JDSelectedList_Name;
    public TextView JDSelectedList_MatchPrice;
    public TextView JDSelectedList_Volume;
    public TextView JDSelectedList_Price;
    public TextView JDSelectedList_Cupon;
    public RelativeLayout JDSelectedList_Relative;
    public RelativeLayout RL_JDSelectedList_Cupon;

    public JDSelectedListViewHolder(View itemView) {
        super(itemView);
        JDSelectedList_Image = (ImageView)itemView.findViewById(R.id.JDSelectedList_Image);
        JDSelectedList_Name = (TextView)itemView.findViewById(R.id.JDSelectedList_Name);
        JDSelectedList_MatchPrice = (TextView)itemView.findViewById(R.id.JDSelectedList_MatchPrice);
        JDSelectedList_Volume = (TextView)itemView.findViewById(R.id.JDSelectedList_Volume);
        JDSelectedList_Price = (TextView)itemView.findViewById(R.id.JDSelectedList_Price);
        JDSelectedList_Cupon = (TextView)itemView.findViewById(R.id.JDSelectedList_Cupon);
        JDSelectedList_Relative = (RelativeLayout) itemView.findViewById(R.id.JDSelectedList_Relative);
        RL_JDSelectedList_Cupon = (RelativeLayout)itemView.findViewById(R.id.RL_JDSelectedList_Cupon);
    }
}
