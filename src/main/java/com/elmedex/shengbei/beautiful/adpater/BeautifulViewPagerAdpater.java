/*
 * Reuses the home banner pager for the beauty category, filling the inherited mList with beauty
 * banner entries.
 */
package com.elmedex.shengbei.beautiful.adpater;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.elmedex.shengbei.beautiful.model.BeautifulPicModel;
import com.elmedex.shengbei.home.adpater.HomePicListAdpater;

import java.util.List;

/**
 * Beauty category banner: the home banner pager over the beauty banner entries.
 */
public class BeautifulViewPagerAdpater extends HomePicListAdpater {

    public BeautifulViewPagerAdpater(Context context, ViewPager viewPager, List<BeautifulPicModel.DataBean> list) {
        super(context, viewPager);
        mList = list;
    }

    @Override
    protected String getImage(int position) {
        // Each entry is cast back to BeautifulPicModel.DataBean, so mList must hold only that
        // type.
        return ((BeautifulPicModel.DataBean) mList.get(position)).image;
    }
}
