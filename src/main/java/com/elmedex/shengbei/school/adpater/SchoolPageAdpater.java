/*
 * Feeds the home banner pager with the school banner: the entries go into the parent's mList and
 * getImage gives the image of the entry at a position.
 */
package com.elmedex.shengbei.school.adpater;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.elmedex.shengbei.school.SchoolModel;
import com.elmedex.shengbei.home.adpater.HomePicListAdpater;

import java.util.List;

/**
 * School tab banner: the home banner pager over the school banner entries.
 */
public class SchoolPageAdpater extends HomePicListAdpater {

    public SchoolPageAdpater(Context context, ViewPager viewPager, List<SchoolModel.DataBean> list) {
        super(context, viewPager);
        mList = list;
    }

    @Override
    protected String getImage(int position) {
        // Valid only while mList holds SchoolModel.DataBean entries, as the constructor sets it.
        return ((SchoolModel.DataBean) mList.get(position)).image;
    }
}
