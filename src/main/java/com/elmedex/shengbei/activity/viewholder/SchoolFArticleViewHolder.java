/*
 * Caches an article row's title, Fabulous, LookNumber and time texts, its image and its
 * LinearLayout root, each looked up once by ID when the holder is constructed. Adapter code fills
 * them for each position. Any ID missing from the row layout leaves that field null, and a later
 * call on that field throws a NullPointerException.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class SchoolFArticleViewHolder extends RecyclerView.ViewHolder {
    public TextView SchoolFArticleItme_Title;
    public TextView SchoolFArticleItme_Fabulous;
    public TextView SchoolFArticleItme_LookNumber;
    public TextView SchoolFArticleItme_Time;
    public ImageView SchoolFArticleItme_Image;
    public LinearLayout SchoolFArticleItme;

    public SchoolFArticleViewHolder ( View itemView ) {
        super(itemView);
        SchoolFArticleItme_Title = itemView.findViewById(R.id.SchoolFArticleItme_Title);
        SchoolFArticleItme_Fabulous = itemView.findViewById(R.id.SchoolFArticleItme_Fabulous);
        SchoolFArticleItme_LookNumber = itemView.findViewById(R.id.SchoolFArticleItme_LookNumber);
        SchoolFArticleItme_Time = itemView.findViewById(R.id.SchoolFArticleItme_Time);
        SchoolFArticleItme_Image = itemView.findViewById(R.id.SchoolFArticleItme_Image);
        SchoolFArticleItme = itemView.findViewById(R.id.SchoolFArticleItme);
    }
}
