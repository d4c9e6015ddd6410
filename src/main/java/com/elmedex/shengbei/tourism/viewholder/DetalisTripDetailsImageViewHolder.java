/*
 * Holds the single ImageView of a RecyclerView item, looked up once in the constructor so that
 * binding does not repeat findViewById.
 */
package com.elmedex.shengbei.tourism.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elmedex.shengbei.R;

public class DetalisTripDetailsImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView DetalisTripDetailsImage;

    public DetalisTripDetailsImageViewHolder(View itemView) {
        super(itemView);

        DetalisTripDetailsImage = (ImageView) itemView.findViewById(R.id.DetalisTripDetailsImage);
    }
}
