package com.elmedex.shengbei.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the items of a linear list: the first value goes to the right of each item
 * (horizontal lists), the second below it (vertical lists). Values are in pixels.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mHorizontal;
    private int mVertical;

    public SpaceItemDecoration(int horizontal, int vertical) {
        this.mHorizontal = horizontal;
        this.mVertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = mHorizontal;
        outRect.bottom = mVertical;
    }
}
