package com.elmedex.shengbei.tourism.adpater;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.elmedex.shengbei.tourism.model.TourismPagerModel;
import com.elmedex.shengbei.home.adpater.HomePicListAdpater;

import java.util.List;

/**
 * Tourism category banner: the home banner pager over the tourism banner entries.
 */
public class TourismPageAdpater extends HomePicListAdpater {

    public TourismPageAdpater(Context context, ViewPager viewPager, List<TourismPagerModel.DataBean> list) {
        super(context, viewPager);
        mList = list;
    }

    @Override
    protected String getImage(int position) {
        return ((TourismPagerModel.DataBean) mList.get(position)).image;
    }
}
