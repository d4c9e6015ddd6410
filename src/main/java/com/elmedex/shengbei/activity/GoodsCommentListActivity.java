/*
 * Shows a paged list of comments for one goods item, five per page, with pull-to-refresh and
 * pull-up loading. loadData builds a request from the saved token, the "GoodsID" intent extra and
 * the current Page, then hands it to the presenter. Results arrive in OnGoodsCommentListCallBack.
 * Page and TYPE are shared: the gesture handlers set them before each request, and the callback
 * reads TYPE to decide whether to append or replace rows. The callback also rolls Page back when a
 * load-more fails, and a result code of 2 opens the login screen.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.GoodsCommentAdpater;
import com.elmedex.shengbei.activity.model.GoodsCommentModel;
import com.elmedex.shengbei.activity.persenter.GoodsCommentListPersenter;
import com.elmedex.shengbei.activity.persenter.GoodsCommentListPersenterlmpl;
import com.elmedex.shengbei.activity.view.GoodsCommentListView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.widget.MyListView;

import java.util.HashMap;

public class GoodsCommentListActivity extends SuperBaseLceActivity<View, GoodsCommentModel, GoodsCommentListView, GoodsCommentListPersenter> implements GoodsCommentListView, OnRefreshListener, OnLoadmoreListener {


   @BindView(R.id.GoodsCommentListRec) MyListView GoodsCommentListRec;
   @BindView(R.id.GoodsCommentListSmart) SmartRefreshLayout GoodsCommentListSmart;
   @BindView(R.id.GoodsCommentListNoData) RelativeLayout GoodsCommentListNoData;
    private GoodsCommentListPersenter mPersenter;
    /**
     * 1-based page number sent with each request. It is reset to 1 on refresh and advanced by one
     * on load-more.
     */
    private int Page=1;
    /**
     * Holds "REFRESH" or "LOADMORE" and tells the callback which kind of request the current
     * result answers.
     */
    private String TYPE="REFRESH";
    private String GoodsID;
    /**
     * Created in intiView, so the callback depends on onCreate having already run.
     */
    GoodsCommentAdpater adpater;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodscommentlist);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because intiView dereferences the bound views.
        intiView();
    }

    public void intiView(){
        GoodsCommentListSmart.setOnRefreshListener(this);
        GoodsCommentListSmart.setOnLoadmoreListener(this);
        adpater=new GoodsCommentAdpater(getApplicationContext());
        GoodsCommentListRec.setAdapter(adpater);
    }


    @Override
    protected void initInject() {

    }

    @Override
    public GoodsCommentListPersenter createPresenter() {
        // Also stored in mPersenter, which loadData uses to send requests, so loadData works only
        // after this has run.
        return mPersenter=new GoodsCommentListPersenterlmpl(this);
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
    public void attachData(GoodsCommentModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        // Read on every call, so refresh and load-more both query the item passed to this
        // activity; if the extra is missing, null goes into the map.
        GoodsID=getIntent().getStringExtra("GoodsID");
        HashMap<String, String> commentmap=new HashMap<>();
        // The token comes from default shared preferences under "Token" and falls back to an empty
        // string when none is saved.
        commentmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
        commentmap.put("goods_id",GoodsID);
        commentmap.put("pagesize","5");
        // Example: after two load-more gestures Page is 3, so "page" is "3" while pagesize stays
        // "5".
        commentmap.put("page",""+Page);
        mPersenter.getGoodsCommentListData(commentmap);
    }

    @Override
    public void OnGoodsCommentListCallBack(GoodsCommentModel model) {
        // Code 1 is handled as success and 2 as needing login; any other code shows the server's
        // msg.
        if (model.code==1){
            if (TYPE.equals("LOADMORE")){
                if (GoodsCommentListSmart!=null){
                    GoodsCommentListSmart.finishLoadmore();
                }
                // On load-more, an empty page keeps the existing rows and only tells the user that
                // everything has been loaded.
                if (model.data.data.size()!=0){
                    adpater.getLoadMore(model.data.data);
                }else {
                    Toast.makeText(getApplicationContext(),"数据全部加载完成",Toast.LENGTH_LONG).show();
                }
            }else {
                if (GoodsCommentListSmart!=null){
                    GoodsCommentListSmart.finishRefresh();
                }
                // On refresh, an empty result swaps the list for the no-data view; a non-empty
                // result restores the list and replaces the adapter's rows.
                if (model.data.data.size()==0){
                    GoodsCommentListSmart.setVisibility(View.GONE);
                    GoodsCommentListNoData.setVisibility(View.VISIBLE);
                }else {
                    GoodsCommentListSmart.setVisibility(View.VISIBLE);
                    GoodsCommentListNoData.setVisibility(View.GONE);
                    adpater.getRefresh(model.data.data);
                }
            }
        }else if (model.code==2){
            finishFailedLoad();
            // The login screen is started on top, and this activity stays open beneath it.
            Intent intent=new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }else {
            finishFailedLoad();
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    private void finishFailedLoad(){
        if (TYPE.equals("LOADMORE")){
            // Undoes the increment made by onLoadmore so the next pull asks for the same page. For
            // example, a failed request for page 4 returns Page to 3, and the next pull requests 4
            // again.
            Page=Page-1;
            if (GoodsCommentListSmart!=null){
                GoodsCommentListSmart.finishLoadmore();
            }
        }else if (GoodsCommentListSmart!=null){
            GoodsCommentListSmart.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        TYPE="REFRESH";
        Page=1;
        loadData(true);
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        TYPE="LOADMORE";
        Page=Page+1;
        // Passes true just as refresh does; the callback appends because of TYPE, since loadData
        // ignores this flag.
        loadData(true);
    }
}
