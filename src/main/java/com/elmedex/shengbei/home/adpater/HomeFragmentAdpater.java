package com.elmedex.shengbei.home.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elmedex.shengbei.home.model.HomeFClassifyModel;

import java.util.List;

/**
 * One page per category fragment; page i is titled with category i's name (JDFragmentAdpater is
 * the same pager over the JD categories).
 */
public class HomeFragmentAdpater extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    protected List<?> mList;

    public HomeFragmentAdpater(FragmentManager fm, List<Fragment> fragments, List<HomeFClassifyModel.DataBean> list) {
        this(fm, fragments);
        this.mList = list;
    }

    protected HomeFragmentAdpater(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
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
        return ((HomeFClassifyModel.DataBean) mList.get(position)).name;
    }
}
