/*
 * loadData sends the category request through the presenter kept in mPersenter.
 * OnHomeFClassifyCallBack then builds the pager from the reply. The fragment list and the title
 * list are built side by side from that same reply and handed to HomeFragmentAdpater, whose
 * getPageTitle indexes the title list by page position, so the two lists must stay equal in length
 * and order. attachData and initInject are left empty, so the whole screen is built in the
 * callback.
 */
package com.elmedex.shengbei.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.home.adpater.HomeFragmentAdpater;
import com.elmedex.shengbei.home.fragment.AllFragment;
import com.elmedex.shengbei.home.fragment.ClassifyFragment;
import com.elmedex.shengbei.home.model.HomeFClassifyModel;
import com.elmedex.shengbei.home.persenter.HomeFClassifyPersenter;
import com.elmedex.shengbei.home.persenter.HomeFClassifyPersenterlmpl;
import com.elmedex.shengbei.home.view.HomeFClassifyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home tab: the "all" page first, then one page per Taobao category, under a tab bar built once
 * the categories arrive.
 */
public class HomeFragment extends SuperBaseLceFragment<View, HomeFClassifyModel, HomeFClassifyView, HomeFClassifyPersenter> implements HomeFClassifyView {
    @BindView(R.id.HomeFTabLayout)
    TabLayout HomeFTabLayout;
    @BindView(R.id.HomeFViewPager)
    ViewPager HomeFViewPager;
    private HomeFClassifyPersenter mPersenter;
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout params from the XML are not applied;
        // ButterKnife then fills the two bound fields from this view.
        view = inflater.inflate(R.layout.homefragment, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initInject() {

    }

    @Override
    public HomeFClassifyPersenter createPresenter() {
        // Kept in mPersenter because loadData calls the presenter directly.
        return mPersenter = new HomeFClassifyPersenterlmpl(this);
    }

    @Override
    public void attachData(HomeFClassifyModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        // The map stays empty, so the request carries no parameters from here.
        HashMap<String, String> map = new HashMap<>();
        mPersenter.getHomeFClassifyData(map);
    }

    @Override
    public void OnHomeFClassifyCallBack(HomeFClassifyModel model) {
        if (model.code == 1) {
            // The "all" page goes first in both lists, so title i always names page i.
            List<HomeFClassifyModel.DataBean> mList = new ArrayList<>();
            HomeFClassifyModel.DataBean all = new HomeFClassifyModel.DataBean();
            // cat_id "0" only marks the added entry; AllFragment is built without it.
            all.cat_id = "0";
            // Tab title meaning "home page".
            all.name = "首页";
            mList.add(all);
            mList.addAll(model.data);
            List<Fragment> mfragment = new ArrayList<>();
            mfragment.add(new AllFragment());
            for (int i = 0; i < model.data.size(); i++) {
                // Example: two categories give three fragments and three titles, with category 0
                // on page 1 and category 1 on page 2.
                mfragment.add(new ClassifyFragment(model.data.get(i).cat_id));
            }
            HomeFViewPager.setAdapter(new HomeFragmentAdpater(getChildFragmentManager(), mfragment, mList));
            // The tabs are filled from the adapter's page titles, so this call must come after
            // setAdapter.
            HomeFTabLayout.setupWithViewPager(HomeFViewPager);
            HomeFTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }
    }
}
