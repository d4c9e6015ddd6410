/*
 * Shows a tourism category screen with a card-style picture pager, a horizontal row of
 * subcategories, and a two-column goods list that supports pull-to-refresh and load-more. loadData
 * asks the presenter for the subcategories and the pager pictures of CategoryID. When the
 * subcategories arrive, the first one is selected and getData requests its goods. Tapping a
 * subcategory, refreshing and loading more all go through getData, steered by the shared TYPE and
 * PAGE fields, and the goods callback reads TYPE to decide whether to replace or append the list.
 * Replies with code 2 open the login screen, and other failing codes show the server message.
 */
package com.elmedex.shengbei.tourism;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.GoodsDetailsActivity;
import com.elmedex.shengbei.activity.GoodsStoreActivity;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.beautiful.BeautifulDetalisActivity;
import com.elmedex.shengbei.beautiful.BeautifulShopDetalisActivity;
import com.elmedex.shengbei.config.Api;
import com.elmedex.shengbei.home.adpater.TourismGoodsAdpater;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.school.ClassVideoActivity;
import com.elmedex.shengbei.tourism.adpater.TourismGoodsClassifyAdpater;
import com.elmedex.shengbei.tourism.adpater.TourismPageAdpater;
import com.elmedex.shengbei.tourism.model.TourismClassifyGoodsModel;
import com.elmedex.shengbei.tourism.model.TourismClassifyModel;
import com.elmedex.shengbei.tourism.model.TourismModel;
import com.elmedex.shengbei.tourism.model.TourismPagerModel;
import com.elmedex.shengbei.tourism.presenter.TourismPersenter;
import com.elmedex.shengbei.tourism.presenter.TourismPersenterlmpl;
import com.elmedex.shengbei.tourism.view.TourismView;
import com.elmedex.shengbei.widget.CardTransformer;
import com.elmedex.shengbei.widget.SpaceItemDecoration;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.HashMap;

public class TourismActivity extends SuperBaseLceActivity<View, TourismModel, TourismView, TourismPersenter> implements TourismView, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.TourismRefresh)
    SmartRefreshLayout TourismRefresh;
    @BindView(R.id.TourismPager)
    ViewPager TourismPager;
    @BindView(R.id.TourismGoodsClassify)
    RecyclerView TourismGoodsClassify;
    @BindView(R.id.TourismGoodsList)
    RecyclerView TourismGoodsList;

    /**
     * Request mode read by the goods callback: NORMAL until a subcategory tap or a pull sets
     * REFRESH, and MORE while paging; NORMAL and REFRESH both replace the list.
     */
    private String TYPE = "NORMAL";
    /**
     * Parent category from the launching intent, sent with every request; CategorySubid holds the
     * selected subcategory and stays null until the subcategory list arrives.
     */
    private String CategoryID;
    private String CategorySubid;
    /**
     * One-based page number for getData; reset to 1 on refresh or subcategory change, raised on
     * load-more, and lowered again if that load fails.
     */
    private int PAGE = 1;
    /**
     * Assigned in createPresenter, which therefore has to run before loadData or getData use it.
     */
    private TourismPersenter mPersenter;
    private TourismGoodsAdpater goodsadpater;
    private int width;
    private int heigth;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tourism);
        ButterKnife.bind(this);
        getInitView();
    }

    @Override
    protected void initInject() {
        // Reads the category before any request is built; a missing extra leaves CategoryID null,
        // and that null is put into the request maps.
        CategoryID = getIntent().getStringExtra("CategoryID");
    }

    @Override
    public TourismPersenter createPresenter() {
        return mPersenter = new TourismPersenterlmpl(this);
    }

    public void getInitView() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();

        TourismRefresh.setOnRefreshListener(this);
        TourismRefresh.setOnLoadmoreListener(this);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) TourismPager.getLayoutParams();
        // The pager is made half as tall as the screen is wide; for example, a 1080-pixel-wide
        // display gives a 540-pixel banner.
        linearParams.height = width / 2;
        TourismPager.setLayoutParams(linearParams);

        LinearLayoutManager ms = new LinearLayoutManager(getApplicationContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        TourismGoodsClassify.setLayoutManager(ms);
        TourismGoodsClassify.addItemDecoration(new SpaceItemDecoration(50, 0));

        // Nested scrolling is turned off so the grid moves with its surrounding scroll container
        // rather than scrolling on its own.
        TourismGoodsList.setNestedScrollingEnabled(false);
        GridLayoutManager m = new GridLayoutManager(getApplicationContext(), 2);
        TourismGoodsList.setLayoutManager(m);
        TourismGoodsList.addItemDecoration(new SpaceItemDecoration1(15, 2));
        // One goods adapter lives for the whole screen; the callbacks only replace or extend its
        // data.
        goodsadpater = new TourismGoodsAdpater(getApplicationContext());
        TourismGoodsList.setAdapter(goodsadpater);

    }

    /**
     * The loading, content, error and empty hooks do nothing here; progress shows only through the
     * refresh layout, and results arrive through the three callbacks below rather than attachData.
     */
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
    public void attachData(TourismModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Two independent requests with the same token and category, one for subcategories and one
        // for the pager pictures; the token falls back to an empty string when none is stored.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("category_id", CategoryID);
        mPersenter.getTourismClassifyData(map);

        HashMap<String, String> picmap = new HashMap<>();
        picmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        picmap.put("category_id", CategoryID);
        mPersenter.getTourismPicData(picmap);
    }

    @Override
    public void OnTourismClassifyCallBack(TourismClassifyModel model) {
        // Reply codes: 1 builds the subcategory row, 2 opens the login screen, and any other value
        // shows model.msg as a toast.
        if (model.code == 1) {
            TourismGoodsClassifyAdpater adpater = new TourismGoodsClassifyAdpater(model.data, getApplicationContext());
            TourismGoodsClassify.setAdapter(adpater);
            // A tap highlights the tapped subcategory, restarts at page 1 in REFRESH mode and
            // loads that subcategory's goods.
            adpater.setItmeOnClick(new TourismGoodsClassifyAdpater.ItmeOnClick() {
                @Override
                public void getClick(int position) {
                    adpater.setClickPosition(position);
                    TYPE = "REFRESH";
                    PAGE = 1;
                    CategorySubid = model.data.get(position).id;
                    getData();
                }
            });
            // Selects the first subcategory without changing TYPE, so on first load the goods
            // arrive in NORMAL mode and replace the list; an empty subcategory list loads no goods
            // at all.
            if (model.data.size() > 0) {
                CategorySubid = model.data.get(0).id;
                getData();
            }
        } else if (model.code == 2) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnTourismClassifyGoodsCallBack(TourismClassifyGoodsModel model) {
        if (model.code == 1) {
            // model.data.data is the page of goods: in MORE mode it is appended, and in the other
            // modes it replaces what the adapter shows.
            if (TYPE.equals("MORE")) {
                // The null check covers replies that arrive after unbind has cleared the bound
                // views.
                if (TourismRefresh != null) {
                    TourismRefresh.finishLoadmore();
                }
                // An empty page adds nothing and only shows a short notice.
                if (model.data.data.size() == 0) {
                    Toast.makeText(getApplicationContext(), "没有数据", Toast.LENGTH_LONG).show();
                } else {
                    goodsadpater.setMore(model.data.data);
                }
            } else if (TYPE.equals("REFRESH")) {
                if (TourismRefresh != null) {
                    TourismRefresh.finishRefresh();
                }
                goodsadpater.setRefresh(model.data.data);
            } else if (TYPE.equals("NORMAL")) {
                if (TourismRefresh != null) {
                    TourismRefresh.finishRefresh();
                }
                goodsadpater.setRefresh(model.data.data);
            }
        }else if (model.code==2){
            onGoodsRequestFailed();
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            onGoodsRequestFailed();
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops whichever animation is running and, in MORE mode, undoes the increment from onLoadmore
     * so the next load-more asks for the same page again; for example, a failure on page 3 returns
     * PAGE to 2.
     */
    private void onGoodsRequestFailed() {
        if (TourismRefresh != null) {
            TourismRefresh.finishRefresh();
            TourismRefresh.finishLoadmore();
        }
        if (TYPE.equals("MORE")) {
            PAGE--;
        }
    }

    @Override
    public void OnTourismPicCallBack(TourismPagerModel model) {
        if (model.code == 1) {

            TourismPageAdpater adpater = new TourismPageAdpater(getApplicationContext(), TourismPager, model.data);
            TourismPager.setAdapter(adpater);
            // Neighbouring cards stay visible: two pages are kept off screen, there is a 120-pixel
            // margin, children are not clipped, and CardTransformer is applied while swiping.
            TourismPager.setOffscreenPageLimit(2);
            TourismPager.setPageMargin(120);
            TourismPager.setClipChildren(false);
            TourismPager.setPageTransformer(true, new CardTransformer());
            adpater.setItemClickListener(new TourismPageAdpater.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // Banners whose relation_id is "0" do nothing when tapped; otherwise
                    // relation_type picks the target screen and relation_id is passed as its id
                    // extra.
                    if (!model.data.get(index).relation_id.equals("0")) {
                        if (model.data.get(index).relation_type.value.equals("goods")) {
                            //商品详情
                            Intent shopIntent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                            shopIntent.putExtra("GoodsID", model.data.get(index).relation_id);
                            startActivity(shopIntent);
                        } else if (model.data.get(index).relation_type.value.equals("shop")) {
                            //商铺主页
                            Intent shopIntent = new Intent(getApplicationContext(), GoodsStoreActivity.class);
                            shopIntent.putExtra("ShopID", model.data.get(index).relation_id);
                            startActivity(shopIntent);
                        } else if (model.data.get(index).relation_type.value.equals("store")) {
                            //美丽商铺主页
                            Intent shopIntent = new Intent(getApplicationContext(), BeautifulShopDetalisActivity.class);
                            shopIntent.putExtra("ShopID", model.data.get(index).relation_id);
                            startActivity(shopIntent);
                        } else if (model.data.get(index).relation_type.value.equals("project")) {
                            //项目详情
                            if (model.data.get(index).position.value.equals("tour")) {
                                Intent shopIntent = new Intent(getApplicationContext(), TourismDetalis2Activity.class);
                                shopIntent.putExtra("ProjectID", model.data.get(index).relation_id);
                                shopIntent.putExtra("Type", "group_tour");
                                startActivity(shopIntent);
                            } else {
                                Intent shopIntent = new Intent(getApplicationContext(), BeautifulDetalisActivity.class);
                                shopIntent.putExtra("ProjectID", model.data.get(index).relation_id);
                                startActivity(shopIntent);
                            }
                        } else if (model.data.get(index).relation_type.value.equals("activity")) {
                            //活动详情
                        } else if (model.data.get(index).relation_type.value.equals("course")) {
                            //课程
                            Intent shopIntent = new Intent(getApplicationContext(), ClassVideoActivity.class);
                            shopIntent.putExtra("CourseID", model.data.get(index).relation_id);
                            startActivity(shopIntent);
                        }
                    }
                }
            });
            // Starts the banner at its first card each time new pictures arrive.
            TourismPager.setCurrentItem(0);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advances the page before requesting it; the goods callback then appends the result, or
        // onGoodsRequestFailed rolls the page back.
        TYPE = "MORE";
        PAGE++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh reloads only the goods of the current subcategory from page 1; subcategories and
        // pictures are not fetched again.
        TYPE = "REFRESH";
        PAGE = 1;
        getData();
    }

    @OnClick({R.id.TourismBack})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.TourismBack:
                finish();
                break;
        }
    }

    /**
     * Builds the goods request from the current CategoryID, CategorySubid and PAGE, so callers set
     * those fields first; the search term is always empty, and the location is sent as
     * longitude,latitude from Api.
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("search", "");
        map.put("category_id", CategoryID);
        map.put("category_subid", CategorySubid);
        map.put("user_locattion", Api.Longitude + "," + Api.Latitude);
        map.put("page", PAGE + "");
        mPersenter.getTourismClassifyGoodsData(map);
    }
}
