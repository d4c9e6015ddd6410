/*
 * Caches the views of one comment-entry row: the goods name, price and image, an editable comment
 * text, a MyGridView for images and five star images. All lookups run once in the constructor
 * against the row passed in.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.MyGridView;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    public TextView CommentGoodsName;
    public TextView CommentGoodsPrice;
    public ImageView CommentGoodsImage;
    /**
     * An EditText in a recycled row keeps the text it last held until it is overwritten, so
     * binding code must reset or restore it for each position.
     */
    public EditText CommentContent;
    public MyGridView CommentImage;
    public ImageView CommentsItme_Star1;
    public ImageView CommentsItme_Star2;
    public ImageView CommentsItme_Star3;
    public ImageView CommentsItme_Star4;
    public ImageView CommentsItme_Star5;

    public CommentViewHolder ( View itemView ) {
        super(itemView);
        CommentGoodsName = itemView.findViewById(R.id.CommentGoodsName);
        CommentGoodsPrice = itemView.findViewById(R.id.CommentGoodsPrice);
        CommentGoodsImage = itemView.findViewById(R.id.CommentGoodsImage);

        CommentContent = itemView.findViewById(R.id.CommentContent);

        CommentImage = itemView.findViewById(R.id.CommentImage);

        // The stars are five separate fields, not an array, so code that shows a rating must
        // address each one by name.
        CommentsItme_Star1 = itemView.findViewById(R.id.CommentsItme_Star1);
        CommentsItme_Star2 = itemView.findViewById(R.id.CommentsItme_Star2);
        CommentsItme_Star3 = itemView.findViewById(R.id.CommentsItme_Star3);
        CommentsItme_Star4 = itemView.findViewById(R.id.CommentsItme_Star4);
        CommentsItme_Star5 = itemView.findViewById(R.id.CommentsItme_Star5);
    }
}
