/*
 * Caches the eleven child views of a comment row, found by id once per holder so that rebinding
 * reuses them.
 */
package com.elmedex.shengbei.tourism.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.CircleImageView;
import com.elmedex.shengbei.widget.MyGridView;

public class TourismCommentViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are public and not final, are set only in this constructor, and callers read
     * them directly.
     */
    public MyGridView TourismCommentItme_ImageList;
    public TextView TourismCommentItme_MerchantReply;
    public CircleImageView TourismCommentItme_Image;
    public TextView TourismCommentItme_Name;
    public TextView TourismCommentItme_Time;
    /**
     * These are five separate fields, not an array, so code that fills them must name each of
     * Score1 to Score5.
     */
    public ImageView TourismCommentItme_Score1;
    public ImageView TourismCommentItme_Score2;
    public ImageView TourismCommentItme_Score3;
    public ImageView TourismCommentItme_Score4;
    public ImageView TourismCommentItme_Score5;
    public TextView TourismCommentItme_Content;

    public TourismCommentViewHolder(View itemView) {
        super(itemView);

        // MyGridView and CircleImageView are project widget classes. The layout must declare these
        // types or subclasses of them, or creating the holder fails with a ClassCastException.
        TourismCommentItme_ImageList = (MyGridView) itemView.findViewById(R.id.TourismCommentItme_ImageList);
        TourismCommentItme_MerchantReply = (TextView) itemView.findViewById(R.id.TourismCommentItme_MerchantReply);
        TourismCommentItme_Image = (CircleImageView) itemView.findViewById(R.id.TourismCommentItme_Image);
        TourismCommentItme_Name = (TextView) itemView.findViewById(R.id.TourismCommentItme_Name);
        TourismCommentItme_Time = (TextView) itemView.findViewById(R.id.TourismCommentItme_Time);
        TourismCommentItme_Score1 = (ImageView) itemView.findViewById(R.id.TourismCommentItme_Score1);
        TourismCommentItme_Score2 = (ImageView) itemView.findViewById(R.id.TourismCommentItme_Score2);
        TourismCommentItme_Score3 = (ImageView) itemView.findViewById(R.id.TourismCommentItme_Score3);
        TourismCommentItme_Score4 = (ImageView) itemView.findViewById(R.id.TourismCommentItme_Score4);
        TourismCommentItme_Score5 = (ImageView) itemView.findViewById(R.id.TourismCommentItme_Score5);
        // A missing id makes the matching field null, with no error raised at this point.
        TourismCommentItme_Content = (TextView) itemView.findViewById(R.id.TourismCommentItme_Content);

    }
}
