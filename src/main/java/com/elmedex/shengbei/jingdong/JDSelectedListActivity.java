/*
 * Shows a two-column, paged grid of items for the id passed in the "ID" extra, with
 * pull-to-refresh and load-more. TYPE and Page are shared state: onRefresh and onLoadmore set them
 * before calling loadData. OnJDSelectedListCallBack reads TYPE to decide whether to append to or
 * replace the adapter's items, and which SmartRefreshLayout animation to end. A failed load-more
 * steps Page back, so the next attempt asks for the same page. initInject must fill ID and name
 * before getInitView sets the title.
 */
package com.elmedex.shengbei.jingdong;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.jingdong.adpater.JDSelectedListAdpater;
import com.elmedex.shengbei.jingdong.model.JDSelectedListModel;
import com.elmedex.shengbei.jingdong.persenter.JDSelectedListPersenter;
import com.elmedex.shengbei.jingdong.persenter.JDSelectedListPersenterlmpl;
import com.elmedex.shengbei.jingdong.view.JDSelectedListView;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.HashMap;

public class JDSelectedListActivity extends SuperBaseLceActivity<View, JDSelectedListModel, JDSelectedListView, JDSelectedListPersenter> implements JDSelectedListView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.GoodListTitle)
    TextView GoodListTitle;
    @BindView(R.id.JDSelectedList_List)
    RecyclerView JDSelectedList_List;
    @BindView(R.id.JDSelectedListSmart)
    SmartRefreshLayout JDSelectedListSmart;
    private JDSelectedListPersenter mPersenter;
    private JDSelectedListAdpater adpater;
    private String ID;
    /**
     * Starts as "NORMAL" so the first response replaces the list as a refresh would. It becomes
     * "MORE" or "REFRESH" only after a user gesture and is never set back to "NORMAL".
     */
    private String TYPE = "NORMAL";
    /**
     * One-based page number; for example, two load-mores starting from page 1 request page 3.
     */
    private int Page = 1;
    private String name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jdselectedlist);
        // Binding must come before getInitView, which uses the bound views.
        ButterKnife.bind(this);

        getInitView();
    }

    @Override
    protected void initInject() {
        // ID and name stay null if the launching intent lacks these extras, and in that case the
        // null values go into the title and the request map as they are.
        ID = getIntent().getStringExtra("ID");
        name = getIntent().getStringExtra("name");
    }

    @Override
    public JDSelectedListPersenter createPresenter() {
        return mPersenter = new JDSelectedListPersenterlmpl(this);
    }

    public void getInitView() {
        GoodListTitle.setText(name);
        JDSelectedListSmart.setOnRefreshListener(this);
        JDSelectedListSmart.setOnLoadmoreListener(this);
        GridLayoutManager ms = new GridLayoutManager(getApplicationContext(), 2);
        JDSelectedList_List.setLayoutManager(ms);
        JDSelectedList_List.addItemDecoration(new SpaceItemDecoration1(20, 2));
        // The adapter starts empty; items arrive only through setRefresh or setMore in the
        // callback.
        adpater = new JDSelectedListAdpater(getApplicationContext());
        JDSelectedList_List.setAdapter(adpater);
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
    public void attachData(JDSelectedListModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("elite_id", ID);
        // Page is sent as text, for example "2".
        map.put("page", "" + Page);
        map.put("page_size", "6");
        map.put("elite_id", ID);
        map.put("os", "android");
        mPersenter.getJDSelectedListData(map);
    }

    @OnClick({R.id.GoodListBack})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.GoodListBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void OnJDSelectedListCallBack(JDSelectedListModel model) {
        if (model.code == 1) {
            // Load-more appends. An empty page only shows a message and leaves Page at its
            // advanced value.
            if (TYPE.equals("MORE")) {
                if (JDSelectedListSmart != null) {
                    JDSelectedListSmart.finishLoadmore();
                }
                if (model.data.size() == 0) {
                    Toast.makeText(getApplicationContext(), "没有数据", Toast.LENGTH_LONG).show();
                } else {
                    adpater.setMore(model.data);
                }
            } else if (TYPE.equals("REFRESH")) {
                if (JDSelectedListSmart != null) {
                    JDSelectedListSmart.finishRefresh();
                }
                adpater.setRefresh(model.data);
            } else if (TYPE.equals("NORMAL")) {
                if (JDSelectedListSmart != null) {
                    JDSelectedListSmart.finishRefresh();
                }
                adpater.setRefresh(model.data);
            }
        } else {
            if (TYPE.equals("MORE")) {
                // Undoes the increment from onLoadmore so that a retry asks for the same page; for
                // example, a failed request for page 3 leaves Page at 2.
                Page = Page - 1;
                if (JDSelectedListSmart != null) {
                    JDSelectedListSmart.finishLoadmore();
                }
            } else if (JDSelectedListSmart != null) {
                JDSelectedListSmart.finishRefresh();
            }
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Page is advanced before the request is made; the failure branch of the callback rolls it
        // back.
        Page = Page + 1;
        TYPE = "MORE";
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Starting again at page 1 means the response replaces everything loaded so far.
        Page = 1;
        TYPE = "REFRESH";
        loadData(true);
    }
}
