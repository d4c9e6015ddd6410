/*
 * Caches the image, name label and container of one TwoClassify cell, read from ClassifyPop ids
 * rather than from ids named after the class.
 */
package com.elmedex.shengbei.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class TwoClassifyViewHolder extends RecyclerView.ViewHolder {
    public ImageView ClassifyPop_Image;
    public TextView ClassifyPop_Name;
    public View ClassifyPop_Re;

    public TwoClassifyViewHolder(View itemView) {
        super(itemView);
        ClassifyPop_Image = itemView.findViewById(R.id.ClassifyPop_Image);
        ClassifyPop_Name = itemView.findViewById(R.id.ClassifyPop_Name);
        // Typed as a plain View, so any widget class may use this id.
        ClassifyPop_Re = itemView.findViewById(R.id.ClassifyPop_Re);
    }
}
