/*
 * Reuses the banner pager's page building and click reporting, changing only which list it reads
 * and how one entry's image URL is found.
 */
package com.elmedex.shengbei.home.adpater;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.elmedex.shengbei.home.model.HomeDataModel;

import java.util.List;

/**
 * The mid banner: the home banner pager over the mid-banner entries.
 */
public class HomeMidBannerAdpater extends HomePicListAdpater {

    public HomeMidBannerAdpater(Context context, ViewPager viewPager, List<HomeDataModel.DataBean.MidBannerData> list) {
        super(context, viewPager);
        // Set after super so that it replaces the base class's initial empty list.
        mList = list;
    }

    @Override
    protected String getImage(int position) {
        return ((HomeDataModel.DataBean.MidBannerData) mList.get(position)).image;
    }
}
