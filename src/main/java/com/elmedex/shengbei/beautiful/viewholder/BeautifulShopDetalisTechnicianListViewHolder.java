/*
 * Caches the views of one technician row in a shop detail list: role text, name text, an image and
 * the row's LinearLayout. All four are found once when the holder is created, so an adapter
 * rebinding the row during scrolling sets them directly.
 */
package com.elmedex.shengbei.beautiful.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class BeautifulShopDetalisTechnicianListViewHolder extends RecyclerView.ViewHolder {

    public TextView BeautifulShopDetalisTechnicianListRole;
    public TextView BeautifulShopDetalisTechnicianListName;
    public ImageView BeautifulShopDetalisTechnicianListImage;
    public LinearLayout BeautifulShopDetalisTechnicianList;

    public BeautifulShopDetalisTechnicianListViewHolder(View itemView) {
        super(itemView);

        // Each lookup searches only this row's view tree; an id missing from the layout leaves
        // that field null.
        BeautifulShopDetalisTechnicianListRole          = itemView.findViewById(R.id.BeautifulShopDetalisTechnicianListRole);
        BeautifulShopDetalisTechnicianListName          = itemView.findViewById(R.id.BeautifulShopDetalisTechnicianListName);
        BeautifulShopDetalisTechnicianListImage         = itemView.findViewById(R.id.BeautifulShopDetalisTechnicianListImage);
        BeautifulShopDetalisTechnicianList              = itemView.findViewById(R.id.BeautifulShopDetalisTechnicianList);
    }
}
