/*
 * Holds the views of one photo cell: the photo, a second image under the choice id, and the
 * enclosing RelativeLayout. Each is found once from the inflated item view, so an adapter can
 * rebind them cheaply.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elmedex.shengbei.R;

public class SharePhotoViewHolder extends RecyclerView.ViewHolder {

    //图片
    public ImageView SharePhoto_Image;

    public RelativeLayout SharePhoto;

    public ImageView SharePhoto_ImageChoice;

    public SharePhotoViewHolder(View itemView) {
        super(itemView);

        SharePhoto_Image = itemView.findViewById(R.id.SharePhoto_Image);
        SharePhoto = itemView.findViewById(R.id.SharePhoto);
        SharePhoto_ImageChoice = itemView.findViewById(R.id.SharePhoto_ImageChoice);
    }
}
