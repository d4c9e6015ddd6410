/*
 * Caches a collection row's image, name and price views and its outer LinearLayout, each found
 * once by ID when the holder is created. An adapter writes data into these public fields on bind.
 * Any ID missing from the row layout leaves its field null.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class CollectionViewHolder extends RecyclerView.ViewHolder {
    public ImageView CollectionItme_Image;
    public TextView CollectionItme_Name;
    public TextView CollectionItme_Price;
    public LinearLayout CollectionItme;

    public CollectionViewHolder ( View itemView ) {
        super(itemView);
        CollectionItme_Image = itemView.findViewById(R.id.CollectionItme_Image);
        CollectionItme_Name = itemView.findViewById(R.id.CollectionItme_Name);
        CollectionItme_Price = itemView.findViewById(R.id.CollectionItme_Price);
        CollectionItme = itemView.findViewById(R.id.CollectionItme);
    }
}
