/*
 * Caches the image, the text labels and the container view of one project row. Each is found once,
 * by the id matching its field name, when the row view is created, and every bind then reuses it.
 * findViewById's generic return type assigns each field without a cast. An id missing from the
 * layout leaves its field null instead of failing here.
 */
package com.elmedex.shengbei.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class HomeFProjectListViewHolder extends RecyclerView.ViewHolder {
    public ImageView HomeFProjectListItme_Image;
    public TextView HomeFProjectListItme_Address;
    public TextView HomeFProjectListItme_Distance;
    public TextView HomeFProjectListItme_MinPrice;
    public TextView HomeFProjectListItme_Name;
    public TextView HomeFProjectListItme_Score;
    public View HomeFProjectListItme;

    public HomeFProjectListViewHolder(View itemView) {
        super(itemView);
        HomeFProjectListItme_Image = itemView.findViewById(R.id.HomeFProjectListItme_Image);
        HomeFProjectListItme_Address = itemView.findViewById(R.id.HomeFProjectListItme_Address);
        HomeFProjectListItme_Distance = itemView.findViewById(R.id.HomeFProjectListItme_Distance);
        HomeFProjectListItme_MinPrice = itemView.findViewById(R.id.HomeFProjectListItme_MinPrice);
        HomeFProjectListItme_Name = itemView.findViewById(R.id.HomeFProjectListItme_Name);
        HomeFProjectListItme_Score = itemView.findViewById(R.id.HomeFProjectListItme_Score);
        // Typed as a plain View, so the layout may use any widget class under this id.
        HomeFProjectListItme = itemView.findViewById(R.id.HomeFProjectListItme);
    }
}
