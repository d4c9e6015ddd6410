/*
 * Caches the five child views of a date row: two TextViews, a selection ImageView and two layout
 * containers.
 */
package com.elmedex.shengbei.tourism.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class TourismDetalis2DataViewHolder extends RecyclerView.ViewHolder {

    public TextView TourismDetalis2Date_Date;
    public TextView TourismDetalis2Date_Price;
    public ImageView TourismDetalis2Date_Selection;
    /**
     * Found under the id TourismDetalis2Date, which has the same name as this field, and it must
     * be a LinearLayout in the item layout.
     */
    public LinearLayout TourismDetalis2Date;
    public RelativeLayout TourismDetalis2Date_Relative;

    public TourismDetalis2DataViewHolder(View itemView) {
        super(itemView);

        // Each lookup searches the itemView hierarchy once. The references stay valid while the
        // holder is recycled, because RecyclerView reuses the same itemView.
        TourismDetalis2Date_Date = (TextView) itemView.findViewById(R.id.TourismDetalis2Date_Date);
        TourismDetalis2Date_Price = (TextView) itemView.findViewById(R.id.TourismDetalis2Date_Price);
        TourismDetalis2Date_Selection = (ImageView) itemView.findViewById(R.id.TourismDetalis2Date_Selection);
        TourismDetalis2Date = (LinearLayout) itemView.findViewById(R.id.TourismDetalis2Date);
        TourismDetalis2Date_Relative = (RelativeLayout) itemView.findViewById(R.id.TourismDetalis2Date_Relative);
    }
}
