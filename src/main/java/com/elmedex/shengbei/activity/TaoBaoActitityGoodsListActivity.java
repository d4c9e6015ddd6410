/*
 * Shows goods as one tab per category, each tab backed by a TaoBaoActitityGoodsFragment in a
 * ViewPager. initInject reads the MaxPrice, SALES and Title extras from the intent, and onCreate
 * binds the views and puts Title in the header. loadData asks the presenter for category data.
 * OnTaoBaoActitityClassfyCallBack builds the fragments, adapter and tabs through initTabLayout
 * when the code is 1, and otherwise shows the server message. A tab-selection listener swaps the
 * tab text styling so that only the selected tab is large and white.
 */
package com.elmedex.shengbei.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.fragment.TaoBaoActitityGoodsFragment;
import com.elmedex.shengbei.activity.model.TaoBaoActitityGoodsListModel;
import com.elmedex.shengbei.activity.persenter.TaoBaoActitityGoodsListPersenter;
import com.elmedex.shengbei.activity.persenter.TaoBaoActitityGoodsListPersenterlmpl;
import com.elmedex.shengbei.activity.view.TaoBaoActitityGoodsListView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.home.adpater.HomeFragmentAdpater;
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.home.model.HomeFClassifyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 淘宝专享 分类 商品列表 Activity
 */
public class TaoBaoActitityGoodsListActivity extends SuperBaseLceActivity<View, TaoBaoActitityGoodsListModel, TaoBaoActitityGoodsListView, TaoBaoActitityGoodsListPersenter> implements TaoBaoActitityGoodsListView {

    /**
     * MaxPrice and SALES are handed unchanged to every category fragment, while Title only fills
     * the header.
     */
    private String MaxPrice = "", SALES = "1", Title;

    @BindView(R.id.TaoBaoActitityGoodsList_Tab)
    TabLayout TaoBaoActitityGoodsList_Tab;
    @BindView(R.id.TaoBaoActitityGoodsListViewPager)
    ViewPager TaoBaoActitityGoodsListViewPager;
    @BindView(R.id.TaoBaoActitityGoodsListTitle)
    TextView TaoBaoActitityGoodsListTitle;

    private TaoBaoActitityGoodsListPersenter mPersenter;
    /**
     * Index i here matches tab i and model.data entry i, which initTabLayout relies on when it
     * labels the tabs.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taobaoactititygoodslist);
        ButterKnife.bind(this);
        getIntiView();
    }

    @OnClick({R.id.TaoBaoActitityGoodsList_Back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.TaoBaoActitityGoodsList_Back:
                finish();
                break;
        }
    }

    public void getIntiView() {
        TaoBaoActitityGoodsListTitle.setText(Title);
    }

    @Override
    protected void initInject() {
        // getStringExtra returns null for a missing extra, so each absent extra replaces the
        // field's initial value with null.
        MaxPrice = getIntent().getStringExtra("MaxPrice");
        SALES = getIntent().getStringExtra("SALES");
        Title = getIntent().getStringExtra("Title");
    }

    @Override
    public TaoBaoActitityGoodsListPersenter createPresenter() {
        // The presenter is also kept in mPersenter, which loadData uses.
        return mPersenter = new TaoBaoActitityGoodsListPersenterlmpl(this);
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(TaoBaoActitityGoodsListModel taoBaoActitityGoodsListModel) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        // No filter parameters are sent, because the request map stays empty.
        HashMap<String, String> map = new HashMap<>();
        mPersenter.getTaoBaoActitityClassfyData(map);
    }

    @Override
    public void OnTaoBaoActitityGoodsListCallBack(ClassifyGoodsListModel model) {

    }

    @Override
    public void OnTaoBaoActitityClassfyCallBack(HomeFClassifyModel model) {
        // Code 1 means success here; any other code only shows the server message, and no tabs are
        // built.
        if (model.code == 1) {
            initTabLayout(model);

        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }


    private void initTabLayout(HomeFClassifyModel model) {
        for (int i = 0; i < model.data.size(); i++) {
            // Every fragment gets its own category's cat_id together with the same MaxPrice and
            // SALES.
            TaoBaoActitityGoodsFragment fragment = new TaoBaoActitityGoodsFragment(model.data.get(i).cat_id, MaxPrice, SALES);
            mFragmentList.add(fragment);
        }

        // The adapter receives both the fragments and model.data, in the same order.
        HomeFragmentAdpater adpater = new HomeFragmentAdpater(getSupportFragmentManager(), mFragmentList, model.data);
        TaoBaoActitityGoodsListViewPager.setAdapter(adpater);
        TaoBaoActitityGoodsListViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // setupWithViewPager creates one tab per adapter page, so getTabAt below returns real tabs
        // only after this call.
        TaoBaoActitityGoodsList_Tab.setupWithViewPager(TaoBaoActitityGoodsListViewPager);
        TaoBaoActitityGoodsList_Tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        TaoBaoActitityGoodsList_Tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // Custom TextViews replace the default tab labels, and tab 0 starts in the selected style
        // because the pager opens on page 0.
        for (int i = 0; i < mFragmentList.size(); i++) {
            TabLayout.Tab tab = TaoBaoActitityGoodsList_Tab.getTabAt(i);
            TextView tv = new TextView(getApplicationContext());
            tv.setText(model.data.get(i).name);
            tv.setGravity(Gravity.CENTER);
            // Sizes are in sp, the TextView default unit: 18 for the selected look and 14 for the
            // rest.
            if (i == 0) {
                tv.setTextColor(getApplicationContext().getResources().getColor(R.color.white));
                tv.setTextSize(18);
            } else {
                tv.setTextSize(14);
                tv.setTextColor(getApplicationContext().getResources().getColor(R.color.logintextcolor3));
            }
            tab.setCustomView(tv);
        }

        TaoBaoActitityGoodsList_Tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab also moves the pager. For example, tapping tab 2 while on tab 0
                // shows page 2 and sets tab 2's text to 18 and white, and onTabUnselected sets tab
                // 0 back to 14.
                TaoBaoActitityGoodsListViewPager.setCurrentItem(tab.getPosition());
                View saView = tab.getCustomView();
                // Only tabs whose custom view is a TextView are restyled; any others are left as
                // they are.
                if (saView != null) {
                    if (saView instanceof TextView) {
                        ((TextView) saView).setTextSize(18);
                        ((TextView) saView).setTextColor(getApplicationContext().getResources().getColor(R.color.white));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View saView = tab.getCustomView();
                if (saView != null) {
                    if (saView instanceof TextView) {
                        ((TextView) saView).setTextSize(14);
                        ((TextView) saView).setTextColor(getApplicationContext().getResources().getColor(R.color.logintextcolor3));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
