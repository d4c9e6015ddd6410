package com.elmedex.shengbei.home.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elmedex.shengbei.home.model.HomeFClassifyModel;

import java.util.List;

/**
 * One page per category fragment; page i is titled with category i's name.
 */
public class HomeFragmentAdpater extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<HomeFClassifyModel.DataBean> mList;

    public HomeFragmentAdpater(FragmentManager fm, List<Fragment> fragments, List<HomeFClassifyModel.DataBean> list) {
        super(fm);
        this.mFragments = fragments;
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).name;
    }
}
