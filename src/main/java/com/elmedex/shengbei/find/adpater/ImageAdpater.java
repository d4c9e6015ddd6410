package com.elmedex.shengbei.find.adpater;

import android.content.Context;

import com.elmedex.shengbei.activity.adpater.GoodsCommentImageAdpater;

import java.util.List;

/**
 * The image grid of a find post: the comment image grid, over the post's image URLs.
 */
public class ImageAdpater extends GoodsCommentImageAdpater {

    public ImageAdpater(Context context, List<String> urls) {
        super(urls, context);
    }
}
