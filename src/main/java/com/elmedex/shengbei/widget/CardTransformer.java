package com.elmedex.shengbei.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Card-style banner pages: the current page at full size, its neighbours shrunk a little.
 */
public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = MIN_SCALE + (1 - Math.min(Math.abs(position), 1)) * (1 - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
