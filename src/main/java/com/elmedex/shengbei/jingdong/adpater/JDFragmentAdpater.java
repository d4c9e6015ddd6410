package com.elmedex.shengbei.jingdong.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.elmedex.shengbei.home.adpater.HomeFragmentAdpater;
import com.elmedex.shengbei.jingdong.model.JDClassifyModel;

import java.util.List;

/**
 * One page per JD category fragment: the home category pager, titled with the JD category names.
 */
public class JDFragmentAdpater extends HomeFragmentAdpater {

    public JDFragmentAdpater(FragmentManager fm, List<Fragment> fragments, List<JDClassifyModel.DataBean> list) {
        super(fm, fragments);
        mList = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((JDClassifyModel.DataBean) mList.get(position)).name;
    }
}
