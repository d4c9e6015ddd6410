/*
 * Shows a paged, pull-to-refresh list of comments for the one project whose id arrives in the
 * launching Intent. Pulling down resets the page to 1 and pulling up advances it; both go through
 * loadData, which sends the token, page, page size and project id to the presenter, and the answer
 * comes back through OnTourismCommentDataCallBack. The TYPE and PAGE fields are the state shared
 * by the listeners and that callback: TYPE tells the callback whether to append or replace rows
 * and which SmartRefreshLayout animation to stop. getInitView must run after ButterKnife.bind,
 * since it uses the bound list and refresh layout.
 */
package com.elmedex.shengbei.tourism;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.tourism.adpater.TourismCommentAdpater;
import com.elmedex.shengbei.tourism.model.TourismCommentModel;
import com.elmedex.shengbei.tourism.presenter.TourismCommentPersenter;
import com.elmedex.shengbei.tourism.presenter.TourismCommentPersenterlmpl;
import com.elmedex.shengbei.tourism.view.TourismCommentView;

import java.util.HashMap;

/**
 * Serves both as the view the presenter reports to and as the refresh and load-more listener of
 * its own SmartRefreshLayout.
 */
public class TourismCommentActivity extends SuperBaseLceActivity<View, TourismCommentModel, TourismCommentView, TourismCommentPersenter> implements TourismCommentView, OnRefreshListener, OnLoadmoreListener {

    /**
     * Assigned only in createPresenter; loadData dereferences it, so a request made before the
     * presenter exists would fail with a NullPointerException.
     */
    private TourismCommentPersenter mPersenter;
    /**
     * Read in initInject from the "ProjectID" extra and sent as project_id; when the extra is
     * absent it stays null and null goes into the request map.
     */
    private String ProjectID;

    @BindView(R.id.TourismComment_List)
    RecyclerView TourismComment_List;
    @BindView(R.id.TourismComment_Smart)
    SmartRefreshLayout TourismComment_Smart;

    private TourismCommentAdpater adpater;

    /**
     * Holds "NORMAL", "REFRESH" or "MORE"; it starts as NORMAL, so the first response is handled
     * like a refresh, and it keeps the value of the latest gesture.
     */
    private String TYPE = "NORMAL";
    /**
     * One-based page number: raised before a load-more, lowered again when that load-more fails,
     * and reset to 1 on refresh.
     */
    private int PAGE = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourismcomment);
        // Binding has to come before getInitView, which uses the bound list and refresh layout.
        ButterKnife.bind(this);
        getInitView();
    }

    @Override
    protected void initInject() {
        Intent ProductID_Intent = getIntent();
        ProjectID = ProductID_Intent.getStringExtra("ProjectID");

    }

    @Override
    public TourismCommentPersenter createPresenter() {
        return mPersenter = new TourismCommentPersenterlmpl(this);
    }


    //初始化列表
    public void getInitView() {
        TourismComment_Smart.setOnRefreshListener(this);
        TourismComment_Smart.setOnLoadmoreListener(this);
        LinearLayoutManager TourismCommentlayout = new LinearLayoutManager(this);
        TourismComment_List.setLayoutManager(TourismCommentlayout);
        TourismCommentlayout.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is built with the application context rather than the activity.
        adpater = new TourismCommentAdpater(getApplicationContext());
        TourismComment_List.setAdapter(adpater);


    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {


    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(TourismCommentModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The request depends only on PAGE, ProjectID and the stored token, whatever pullToRefresh
        // is.
        HashMap<String, String> map = new HashMap<>();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // An empty token is sent when none has been saved under "Token".
        String Token = pref.getString("Token", "");
        map.put("token", Token);
        map.put("page", "" + PAGE + "");
        map.put("project_id", ProjectID);

        // Each page asks for 4 comments.
        map.put("pagesize", "" + 4 + "");
        mPersenter.getTourismCommentData(map);
    }

    //评论数据返回执行
    @Override
    public void OnTourismCommentDataCallBack(TourismCommentModel data) {
        // On any code other than 1, the running animation is stopped first; a failed load-more
        // also undoes its page step, so with PAGE 2, a pull-up makes 3, a failure restores 2, and
        // the next pull-up asks for 3 again.
        if (data.code != 1) {
            if (TYPE.equals("MORE")) {
                PAGE = PAGE - 1;
                if (TourismComment_Smart != null) {
                    TourismComment_Smart.finishLoadmore();
                }
            } else if (TourismComment_Smart != null) {
                TourismComment_Smart.finishRefresh();
            }
        }
        if (data.code == 1) {
            // A load-more appends rows through getMore; an empty page only shows a toast and
            // leaves the list as it is.
            if (TYPE.equals("MORE")) {
                if (TourismComment_Smart != null) {
                    TourismComment_Smart.finishLoadmore();
                }
                if (data.data.data.size() == 0) {
                    Toast.makeText(getApplicationContext(), "没有数据", Toast.LENGTH_LONG).show();
                } else {
                    adpater.getMore(data.data.data);
                }


            } else if (TYPE.equals("REFRESH")) {
                if (TourismComment_Smart != null) {
                    TourismComment_Smart.finishRefresh();
                }
                if (data.data.data.size() == 0) {
                    TourismComment_Smart.setVisibility(View.GONE);
                } else {
                    TourismComment_Smart.setVisibility(View.VISIBLE);
                    adpater.getRefresh(data.data.data);
                }


            } else if (TYPE.equals("NORMAL")) {

                if (TourismComment_Smart != null) {
                    TourismComment_Smart.finishRefresh();
                }

                if (data.data.data.size() == 0) {
                    TourismComment_Smart.setVisibility(View.GONE);
                } else {
                    TourismComment_Smart.setVisibility(View.VISIBLE);
                    adpater.getRefresh(data.data.data);
                }
            }
        } else if (data.code == 2) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), data.msg, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        TYPE = "MORE";
        // The page is raised before the request; OnTourismCommentDataCallBack lowers it again if
        // the answer fails.
        PAGE = PAGE + 1;
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        TYPE = "REFRESH";
        // Starting again from page 1 means getRefresh replaces every row loaded so far.
        PAGE = 1;
        loadData(true);
    }

    @OnClick({R.id.TourismCommentBack})
    public void OnClick(View v) {
        // Only the back view is wired to this handler, and it just closes the screen.
        switch (v.getId()) {
            case R.id.TourismCommentBack:
                finish();
                break;
        }


    }

}
