/*
 * Shows a scrollable tab strip over a ViewPager of product pages: one fixed first page, then one
 * page per category the presenter returns. loadData asks the presenter for the category list with
 * an empty parameter map, and OnJDClassifyCallBack receives the answer. On success it rebuilds the
 * page and title lists, installs a new adapter, links the tabs to the pager and restyles every
 * tab; on failure it only shows the server message. Tab styling relies on every tab carrying the
 * tab_item custom view, which setTabView installs before it adds the listener that restyles tabs
 * on selection.
 */
package com.elmedex.shengbei.jingdong;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.SearchActivity;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.jingdong.adpater.JDFragmentAdpater;
import com.elmedex.shengbei.jingdong.fragment.JDRecommendFragment;
import com.elmedex.shengbei.jingdong.fragment.SelectedFragment;
import com.elmedex.shengbei.jingdong.model.JDClassifyModel;
import com.elmedex.shengbei.jingdong.model.JDMainModel;
import com.elmedex.shengbei.jingdong.persenter.JDMainPersenter;
import com.elmedex.shengbei.jingdong.persenter.JDMainPersenterlmpl;
import com.elmedex.shengbei.jingdong.view.JDMainView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JDMainActivity extends SuperBaseLceFragment<View, JDMainModel, JDMainView, JDMainPersenter> implements JDMainView {
    @BindView(R.id.JDMainTabLayout)
    TabLayout JDMainTabLayout;
    @BindView(R.id.JDMainViewPager)
    ViewPager JDMainViewPager;
    /**
     * Set only by createPresenter; loadData dereferences it, so it relies on createPresenter
     * having run first.
     */
    private JDMainPersenter mPersenter;
    /**
     * Tab titles, kept index-aligned with mfragment.
     */
    private List<JDClassifyModel.DataBean> mList = new ArrayList<>();
    private List<Fragment> mfragment = new ArrayList<>();
    private View view;
    private int width;
    private int heigth;
    /**
     * Shared by setTabView and the selection listener; each use replaces it with a fresh holder
     * for the tab being styled, so it carries no lasting state between calls.
     */
    private ViewHolder holder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout params are not resolved against the
        // container.
        view = inflater.inflate(R.layout.jdmain, null, false);
        // Binding must come before getInitView or any other use of the @BindView fields.
        ButterKnife.bind(this, view);
        // From API 21 the content is drawn behind a transparent status bar; older versions keep
        // the default bar, because setStatusBarColor does not exist there.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getInitView();
        return view;
    }

    @OnClick(R.id.JDMain_Search)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.JDMain_Search:
                Intent mIntent = new Intent(getActivity(), SearchActivity.class);
                // SearchActivity receives "Type" as the string "2", not as an int extra.
                mIntent.putExtra("Type", "2");
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    public void getInitView() {
    }

    @Override
    protected void initInject() {

    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(JDMainModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        // The category request takes no parameters, so the map is sent empty, and isRefresh has no
        // effect here.
        HashMap<String, String> map = new HashMap<>();
        mPersenter.getJDClassifyData(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public JDMainPersenter createPresenter() {
        // Assigns the field and returns the same instance, so the caller and loadData work with
        // one presenter.
        return mPersenter = new JDMainPersenterlmpl(this);
    }

    @Override
    public void OnJDClassifyCallBack(JDClassifyModel model) {
        // Any code other than 1 leaves the current tabs and pages untouched and only shows
        // model.msg.
        if (model.code == 1) {
            // The extra "精选" entry (cat_id "0") goes first in both mList and mfragment, so index i
            // in one always pairs with index i in the other; e.g. 5 categories give 6 titles and 6
            // pages. Both lists are cleared and rebuilt on each successful callback.
            mList.clear();
            mfragment.clear();
            JDClassifyModel.DataBean selected = new JDClassifyModel.DataBean();
            selected.cat_id = "0";
            selected.name = "精选";
            mList.add(selected);
            mList.addAll(model.data);
            SelectedFragment mSelectedFragment = new SelectedFragment();
            mfragment.add(mSelectedFragment);
            for (int i = 0; i < model.data.size(); i++) {
                mfragment.add(new JDRecommendFragment(model.data.get(i).cat_id));
            }
            // Uses the child fragment manager because these pages are nested inside this fragment.
            JDFragmentAdpater adpater = new JDFragmentAdpater(getChildFragmentManager(), mfragment, mList);
            JDMainViewPager.setAdapter(adpater);
            // Removes listeners left by an earlier callback; without this, each reload would stack
            // one more styling listener on the same tab strip.
            JDMainTabLayout.clearOnTabSelectedListeners();
            // Creates the tabs from the new adapter's pages; they must exist before initTabLayout
            // replaces their views.
            JDMainTabLayout.setupWithViewPager(JDMainViewPager);
            initTabLayout();
        } else {
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    // 初始化tab的样式
    private void initTabLayout() {
        // Scrollable mode lets a long category list overflow sideways instead of squeezing every
        // tab into the screen width.
        JDMainTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        JDMainTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        setTabView();
    }

    // setCustomView为每个tab设置自定义的View
    private void setTabView() {
        // getTabAt(i) needs a tab at every index of mList. That holds as long as the adapter's
        // page count follows mList and mfragment, which always have equal length.
        holder = null;
        for (int i = 0; i < mList.size(); i++) {
            TabLayout.Tab tab = JDMainTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);// 为每个tab设置view
            holder = new ViewHolder(tab.getCustomView());// 实例化ViewHolder
            holder.tvTabName.setText(mList.get(i).name);// 设置item名称
            // Only tab 0 gets the selected style here: the listener below is added after the tabs
            // already exist, so it never sees the initial selection.
            if (i == 0) {
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextSize(16);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.white));
                // 设置粗体
                holder.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // This second colour call overrides the one above with opaque white (alpha 255,
                // all channels 255).
                holder.tvTabName.setTextColor(Color.argb(255, 255, 255, 255));
                holder.v_bg.setVisibility(View.VISIBLE);
            }
        }
        // 选中与未选中时切换tab的自定义样式
        JDMainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());// 实例化ViewHolder
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextSize(16);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.white));
                // 设置粗体
                holder.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tvTabName.setTextColor(Color.argb(255, 255, 255, 255));
                holder.v_bg.setVisibility(View.VISIBLE);
                // 滑动到选中的界面
                JDMainViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());// 实例化ViewHolder
                holder.tvTabName.setSelected(false);
                holder.tvTabName.setTextSize(14);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.white));
                holder.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tvTabName.setTextColor(Color.argb(255, 255, 255, 255));
                holder.v_bg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Looks up the views inside one tab's custom view; both ids must exist in tab_item, because
     * the styling code dereferences both fields without a check.
     */
    class ViewHolder {
        TextView tvTabName;
        View v_bg;

        public ViewHolder(View tabView) {
            tvTabName = (TextView) tabView.findViewById(R.id.tv_tab_name);
            v_bg = tabView.findViewById(R.id.v_bg);
        }
    }
}
