package com.elmedex.shengbei.jingdong.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elmedex.shengbei.jingdong.model.JDClassifyModel;

import java.util.List;

/**
 * One page per JD category fragment; page i is titled with category i's name.
 */
public class JDFragmentAdpater extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<JDClassifyModel.DataBean> mList;

    public JDFragmentAdpater(FragmentManager fm, List<Fragment> fragments, List<JDClassifyModel.DataBean> list) {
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
