/*
 * Feeds the home banner pager with the JD mid banner: the constructor stores the entries in the
 * parent's mList, and getImage returns the image of the entry at a position.
 */
package com.elmedex.shengbei.jingdong.adpater;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.elmedex.shengbei.home.adpater.HomePicListAdpater;
import com.elmedex.shengbei.jingdong.model.JDSelectedBannerModel;

import java.util.List;

/**
 * The JD mid banner: the home banner pager over the JD mid-banner entries.
 */
public class MidBannerAdpater extends HomePicListAdpater {

    public MidBannerAdpater(Context context, ViewPager viewPager, List<JDSelectedBannerModel.DataBean.MidBannerBean> list) {
        super(context, viewPager);
        mList = list;
    }

    @Override
    protected String getImage(int position) {
        // mList holds the mid-banner entries from the constructor, which is what makes this cast
        // valid.
        return ((JDSelectedBannerModel.DataBean.MidBannerBean) mList.get(position)).image;
    }
}
