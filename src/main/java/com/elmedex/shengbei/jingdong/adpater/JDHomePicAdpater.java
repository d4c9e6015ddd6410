/*
 * Feeds the home banner pager with the JD top banner: the entries go into the parent's mList and
 * getImage reads each entry's image back by position.
 */
package com.elmedex.shengbei.jingdong.adpater;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.elmedex.shengbei.home.adpater.HomePicListAdpater;
import com.elmedex.shengbei.jingdong.model.JDSelectedBannerModel;

import java.util.List;

/**
 * The JD top banner: the home banner pager over the JD top-banner entries.
 */
public class JDHomePicAdpater extends HomePicListAdpater {

    public JDHomePicAdpater(Context context, ViewPager viewPager, List<JDSelectedBannerModel.DataBean.TopBannerBean> list) {
        super(context, viewPager);
        mList = list;
    }

    @Override
    protected String getImage(int position) {
        // The cast relies on mList holding the top-banner entries set in the constructor.
        return ((JDSelectedBannerModel.DataBean.TopBannerBean) mList.get(position)).image;
    }
}
