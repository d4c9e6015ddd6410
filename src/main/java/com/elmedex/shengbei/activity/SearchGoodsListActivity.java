/*
 * Shows paged goods results for a keyword on one platform in a two-column grid, with
 * pull-to-refresh, load-more and three sort tabs. initInject reads PlatformType and Keyword from
 * the intent. loadData builds each request from the fields PAGE, Sort, PlatformType and Keyword,
 * and the presenter replies through OnSearchGoodsListCallBack or showError. TYPE records what kind
 * of request is in flight, NORMAL for the first load, REFRESH for a pull or sort change and MORE
 * for load-more, and that decides whether results replace or extend the grid and whether a failed
 * page number is rolled back. Every sort tab and every refresh resets PAGE to 1 before loading.
 */
package com.elmedex.shengbei.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.elmedex.shengbei.activity.adpater.SearchGoodsListAdpater;
import com.elmedex.shengbei.activity.model.SearchGoodsListModel;
import com.elmedex.shengbei.activity.persenter.SearchGoodsListPersenter;
import com.elmedex.shengbei.activity.persenter.SearchGoodsListPersenterlmpl;
import com.elmedex.shengbei.activity.view.SearchGoodsListView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.HashMap;

public class SearchGoodsListActivity extends SuperBaseLceActivity<View, SearchGoodsListModel, SearchGoodsListView, SearchGoodsListPersenter> implements SearchGoodsListView, OnRefreshListener, OnLoadmoreListener
{
    @BindView(R.id.GoodListList)
    RecyclerView GoodListList;
    @BindView(R.id.GoodListNoData)
    RelativeLayout GoodListNoData;
    @BindView(R.id.SearchGoodsListRefresh)
    SmartRefreshLayout SearchGoodsListRefresh;
    @BindView(R.id.SearchGoodsList_MultipleText)
    TextView SearchGoodsList_MultipleText;
    @BindView(R.id.SearchGoodsList_PriceImage)
    ImageView SearchGoodsList_PriceImage;
    @BindView(R.id.SearchGoodsList_PriceText)
    TextView SearchGoodsList_PriceText;
    @BindView(R.id.SearchGoodsList_SalesText)
    TextView SearchGoodsList_SalesText;

    SearchGoodsListAdpater adpater;
    private SearchGoodsListPersenter mPersenter;
    /**
     * 1-based page number. onLoadmore raises it before the request, and a failed MORE request
     * lowers it again.
     */
    private int PAGE = 1;
    /**
     * Replaced by the intent extra in initInject. getStringExtra returns null when the extra is
     * missing.
     */
    private String PlatformType = "1";
    private String Keyword = "";
    /**
     * NORMAL until the user refreshes, sorts or loads more. Responses are routed by it.
     */
    private String TYPE = "NORMAL";
    /**
     * The default matches the Multiple tab, which sets the same value.
     */
    private String Sort = "tk_rate_desc";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchgoodslist);
        ButterKnife.bind(this);
        getInitView();
    }

    public void getInitView()
    {
        SearchGoodsListRefresh.setOnRefreshListener(this);
        SearchGoodsListRefresh.setOnLoadmoreListener(this);

        GridLayoutManager ms = new GridLayoutManager(getApplicationContext(), 2);

        GoodListList.setLayoutManager(ms);
        GoodListList.addItemDecoration(new SpaceItemDecoration1(20, 2));
        adpater = new SearchGoodsListAdpater(getApplicationContext());
        GoodListList.setAdapter(adpater);
    }

    @Override
    protected void initInject()
    {
        // loadData reads these fields, so they must be set before the first request.
        PlatformType = getIntent().getStringExtra("PlatformType");
        Keyword = getIntent().getStringExtra("Keyword");
    }

    @OnClick({R.id.SearchGoodsListBack, R.id.SearchGoodsList_Multiple, R.id.SearchGoodsList_Sales, R.id.SearchGoodsList_Price})
    public void OnClick(View view)
    {
        switch (view.getId())
        {
            case R.id.SearchGoodsListBack:
                finish();
                break;
            case R.id.SearchGoodsList_Multiple:
                // Every sort tab sets REFRESH and page 1, so the response replaces the grid
                // instead of appending to it.
                Sort = "tk_rate_desc";
                TYPE = "REFRESH";
                PAGE = 1;
                loadData(true);

                SearchGoodsList_PriceImage.setBackgroundResource(R.drawable.up_down);
                SearchGoodsList_MultipleText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                SearchGoodsList_SalesText.setTextColor(getResources().getColor(R.color.text));
                SearchGoodsList_PriceText.setTextColor(getResources().getColor(R.color.text));
                break;
            case R.id.SearchGoodsList_Sales:
                Sort = "total_sales_desc";
                TYPE = "REFRESH";
                PAGE = 1;
                loadData(true);
                SearchGoodsList_PriceImage.setBackgroundResource(R.drawable.up_down);
                SearchGoodsList_MultipleText.setTextColor(getResources().getColor(R.color.text));
                SearchGoodsList_SalesText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                SearchGoodsList_PriceText.setTextColor(getResources().getColor(R.color.text));
                break;
            case R.id.SearchGoodsList_Price:


                TYPE = "REFRESH";
                PAGE = 1;
                // Toggles the price order. From another sort the first click gives price_desc, the
                // next gives price_asc, and the one after that gives price_desc again.
                if (Sort.equals("price_desc"))
                {

                    Sort = "price_asc";
                    SearchGoodsList_PriceImage.setBackgroundResource(R.drawable.up_action);
                } else
                {
                    Sort = "price_desc";
                    SearchGoodsList_PriceImage.setBackgroundResource(R.drawable.down_action);
                }
                // Called after Sort is updated, because loadData reads Sort when it builds the
                // map.
                loadData(true);
                SearchGoodsList_MultipleText.setTextColor(getResources().getColor(R.color.text));
                SearchGoodsList_SalesText.setTextColor(getResources().getColor(R.color.text));
                SearchGoodsList_PriceText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                break;
            default:
                break;
        }
    }

    @Override
    public SearchGoodsListPersenter createPresenter()
    {
        mPersenter = new SearchGoodsListPersenterlmpl(this);
        return mPersenter;
    }

    @Override
    public void showLoading(boolean isRefresh)
    {

    }

    @Override
    public void showContent()
    {

    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh)
    {
        // Ends whichever indicator is spinning. The bound view is null-checked before use.
        if (SearchGoodsListRefresh != null)
        {
            SearchGoodsListRefresh.finishRefresh();
            SearchGoodsListRefresh.finishLoadmore();
        }
        // Undoes the increment from onLoadmore, so the next scroll asks for the same page again.
        // For example, a failed page 3 goes back to 2, and the next attempt requests 3.
        if (TYPE.equals("MORE"))
        {
            PAGE -= 1;
        }
    }

    @Override
    public void showEmpty()
    {

    }

    @Override
    public void attachData(SearchGoodsListModel model)
    {

    }

    /**
     * isRefresh is ignored and every parameter comes from fields. For example: type=1, q=shoes,
     * os=android, sort=tk_rate_desc, page=1, page_size=10.
     */
    @Override
    public void loadData(boolean isRefresh)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", PlatformType);
        map.put("q", Keyword);
        map.put("os", "android");
        map.put("sort", Sort);
        map.put("page", "" + PAGE);
        map.put("page_size", "10");
        mPersenter.getSearchGoodsListData(map);

    }

    @Override
    public void OnSearchGoodsListCallBack(SearchGoodsListModel model)
    {
        if (model.code == 1)
        {
            if (TYPE.equals("MORE"))
            {   //加载
                if (SearchGoodsListRefresh != null)
                {
                    SearchGoodsListRefresh.finishLoadmore();

                }
                // An empty extra page only shows a toast. The grid is unchanged, and PAGE keeps
                // its raised value.
                if (model.data.result.size() == 0)
                {
                    Toast.makeText(getApplicationContext(), "没有数据", Toast.LENGTH_LONG).show();
                } else
                {
                    adpater.getMore(model.data.result);
                }
            } else if (TYPE.equals("REFRESH"))
            {   //刷新
                if (SearchGoodsListRefresh != null)
                {
                    SearchGoodsListRefresh.finishRefresh();
                }
                // An empty first page swaps the refresh layout for the no-data view. A non-empty
                // one swaps them back and replaces the grid.
                if (model.data.result.size() == 0)
                {

                    GoodListNoData.setVisibility(View.VISIBLE);
                    SearchGoodsListRefresh.setVisibility(View.GONE);

                } else
                {
                    SearchGoodsListRefresh.setVisibility(View.VISIBLE);
                    GoodListNoData.setVisibility(View.GONE);

                    adpater.getRefresh(model.data.result);
                }

            } else if (TYPE.equals("NORMAL"))
            {   //正常
                if (SearchGoodsListRefresh != null)
                {
                    SearchGoodsListRefresh.finishRefresh();
                }
                if (model.data.result.size() == 0)
                {

                    GoodListNoData.setVisibility(View.VISIBLE);
                    SearchGoodsListRefresh.setVisibility(View.GONE);
                } else
                {
                    SearchGoodsListRefresh.setVisibility(View.VISIBLE);
                    GoodListNoData.setVisibility(View.GONE);
                    adpater.getRefresh(model.data.result);
                }
            }

        } else
        {

            if (SearchGoodsListRefresh != null)
            {
                SearchGoodsListRefresh.finishRefresh();
                SearchGoodsListRefresh.finishLoadmore();
            }
            // The same rollback as in showError, so a failed page is requested again on the next
            // load-more.
            if (TYPE.equals("MORE"))
            {
                PAGE -= 1;
            }
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout)
    {//加载
        // Raises the page before loading, and both failure paths undo it.
        TYPE = "MORE";
        PAGE += 1;
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout)
    {//刷新
        // Restarts at page 1 with the current sort and keyword.
        TYPE = "REFRESH";
        PAGE = 1;
        loadData(true);
    }
}
