/*
 * Shows one category screen: a card-style banner pager, a horizontal strip of subcategories and a
 * paged goods list with pull-to-refresh and load-more. setContentView triggers loadData through
 * the base class. loadData reads the category id and title from the intent and requests
 * subcategories and banner images. Replies arrive in the On...CallBack methods. The subcategory
 * reply picks the first subcategory and requests goods; getBeautifulGoods builds every goods
 * request from the shared CategoryID, Category_subid and Page fields. TYPE records which action
 * started the current request, so the goods reply knows whether to replace or append rows.
 */
package com.elmedex.shengbei.beautiful;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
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
import com.elmedex.shengbei.activity.GoodsDetailsActivity;
import com.elmedex.shengbei.activity.GoodsStoreActivity;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.beautiful.adpater.BeautifulGoodsClassifyAdpater;
import com.elmedex.shengbei.beautiful.adpater.BeautifulGoodsListAdpater;
import com.elmedex.shengbei.beautiful.adpater.BeautifulViewPagerAdpater;
import com.elmedex.shengbei.beautiful.model.BeautifulClassifyModel;
import com.elmedex.shengbei.beautiful.model.BeautifulGoodsModel;
import com.elmedex.shengbei.beautiful.model.BeautifulPicModel;
import com.elmedex.shengbei.beautiful.persenter.BeautifulClassifyPersenter;
import com.elmedex.shengbei.beautiful.persenter.BeautifulClassifyPersenterlmpl;
import com.elmedex.shengbei.beautiful.view.BeautifulClassifyView;
import com.elmedex.shengbei.config.Api;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.school.ClassVideoActivity;
import com.elmedex.shengbei.tourism.TourismDetalis2Activity;
import com.elmedex.shengbei.widget.CardTransformer;
import com.elmedex.shengbei.widget.MyGridView;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.HashMap;

public class BeautifulActivity extends SuperBaseLceActivity<View, BeautifulClassifyModel, BeautifulClassifyView, BeautifulClassifyPersenter> implements BeautifulClassifyView, OnRefreshListener, OnLoadmoreListener {

    /**
     * Assigned only by createPresenter and used for every request. It must be set before
     * setContentView, because loadData runs from there.
     */
    private BeautifulClassifyPersenter mPersenter;

    private int width, heigth;

    /**
     * Replaced in loadData by the CategoryID intent extra, which is null when the extra is
     * missing.
     */
    private String CategoryID = "";

    @BindView(R.id.BeautifulTitle)
    TextView BeautifulTitle;

    //背景大图片
    @BindView(R.id.BeautifulPage)
    ViewPager BeautifulPage;

    //分类
    @BindView(R.id.BeautifulClassify)
    MyGridView BeautifulClassify;

    //分类
    @BindView(R.id.BeautifulGoodsClassify)
    RecyclerView BeautifulGoodsClassify;

    @BindView(R.id.BeautifulGoodsList)
    RecyclerView BeautifulGoodsList;

    @BindView(R.id.BeautifulSmart)
    SmartRefreshLayout BeautifulSmart;

    /**
     * Page number sent with each goods request. It is reset to 1 for a subcategory tap or a
     * refresh, and advanced by load-more.
     */
    private int Page = 1;
    /**
     * Records which action started the latest goods request: NORMAL for the first load or a
     * subcategory tap, REFRESH for pull-down, MORE for load-more.
     */
    private String TYPE = "NORMAL";

    /**
     * Subcategory sent with goods requests, taken from the first or the tapped entry of the
     * classify reply.
     */
    private String Category_subid = "";
    /**
     * Title from the Name intent extra, shown only once the classify reply succeeds.
     */
    private String Name;




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView already runs loadData through onContentChanged, before ButterKnife.bind,
        // so loadData must not touch bound views.
        setContentView(R.layout.beautiful);
        ButterKnife.bind(this);
        getInitView();
    }

    public void getInitView() {

        BeautifulSmart.setOnRefreshListener(this);
        BeautifulSmart.setOnLoadmoreListener(this);



        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();

        // The banner is made half as tall as the display is wide: a 1080-pixel-wide screen gives a
        // 540-pixel-high pager.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) BeautifulPage.getLayoutParams();
        linearParams.height = width / 2;
        BeautifulPage.setLayoutParams(linearParams);

        LinearLayoutManager ms = new LinearLayoutManager(getApplicationContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        BeautifulGoodsClassify.setLayoutManager(ms);
        BeautifulGoodsClassify.addItemDecoration(new SpaceItemDecoration(50, 0));

        BeautifulGoodsList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(BeautifulActivity.this);
        BeautifulGoodsList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The goods adapter is created once and kept. Later replies only pass rows to it and never
        // set a new adapter on the list.
        goodsListAdpater = new BeautifulGoodsListAdpater(getApplicationContext());
        BeautifulGoodsList.setAdapter(goodsListAdpater);


    }

    @Override
    protected void initInject() {

    }

    @Override
    public BeautifulClassifyPersenter createPresenter() {
        // Also stores the presenter in mPersenter, the reference that loadData and
        // getBeautifulGoods call.
        return mPersenter = new BeautifulClassifyPersenterlmpl(this);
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
    public void attachData(BeautifulClassifyModel data) {

    }

    /**
     * Runs on every content change and ignores isRefresh. It re-reads the extras and sends the
     * subcategory and banner requests, each with the saved Token or an empty string when none is
     * stored.
     */
    @Override
    public void loadData(boolean isRefresh) {
        CategoryID = getIntent().getStringExtra("CategoryID");
        Name = getIntent().getStringExtra("Name");

        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("category_id", CategoryID);
        mPersenter.getBeautifulClassify(map);

        HashMap<String, String> picmap = new HashMap<>();
        picmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        picmap.put("category_id", CategoryID);
        mPersenter.getBeautifulPicData(picmap);
    }


    /*获取分类信息*/
    @Override
    public void OnBeautifulClassifyCallBack(final BeautifulClassifyModel model) {
        // Code 1 is success, code 2 opens LoginActivity, and any other code shows model.msg in a
        // long toast; the goods and banner callbacks use the same three-way split.
        if (model.code == 1) {

            /*设置顶部标题*/
            BeautifulTitle.setText(Name);
            /*获取分类信息*/
            final BeautifulGoodsClassifyAdpater classifyAdpater = new BeautifulGoodsClassifyAdpater(getApplicationContext(), model.data);
            BeautifulGoodsClassify.setAdapter(classifyAdpater);
            classifyAdpater.setItmeOnClick(new BeautifulGoodsClassifyAdpater.ItmeOnClick() {
                @Override
                public void getClick(int position) {
                    // A tap starts a fresh list for that subcategory: Page goes back to 1 and TYPE
                    // to NORMAL, so the reply replaces the rows instead of appending to them.
                    Page = 1;
                    TYPE = "NORMAL";
                    Category_subid = model.data.get(position).id;
                    classifyAdpater.setClickPosition(position);
                    getBeautifulGoods();
                }
            });

            // The first subcategory is loaded by default; an empty data list loads no goods.
            if (model.data.size() > 0) {
                Category_subid = model.data.get(0).id;
                getBeautifulGoods();
            }

        } else if (model.code == 2) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }

    }

    /*获取商家的信息*/
    private BeautifulGoodsListAdpater goodsListAdpater;

    @Override
    public void OnBeautifulGoodsCallBack(BeautifulGoodsModel model) {

        // A failed reply stops the refresh or load-more indicator, and a failed load-more asks
        // for the same page next time.
        if (model.code != 1) {
            // BeautifulSmart is checked for null because unbind sets it to null.
            if (BeautifulSmart != null) {
                BeautifulSmart.finishRefresh();
                BeautifulSmart.finishLoadmore();
            }
            if (TYPE.equals("MORE")) {
                Page = Page - 1;
            }
        }
        // Success is handled by TYPE. Failure has already stopped the indicators above and then,
        // by code, opens login or shows the message.
        if (model.code == 1) {

            if (TYPE.equals("MORE")){
                if (BeautifulSmart != null) {
                    BeautifulSmart.finishLoadmore();
                }
                // An empty load-more page only shows a toast. Page keeps its advanced value, so
                // the next load-more asks for the page after it.
                if (model.data.data.size() == 0){
                    Toast.makeText(getApplicationContext(), "没有数据",Toast.LENGTH_LONG).show();
                }else {
                    goodsListAdpater.getMoreData(model.data.data);
                }

            }else if (TYPE.equals("REFRESH")){
                if (BeautifulSmart != null) {
                    BeautifulSmart.finishRefresh();
                }
                goodsListAdpater.getRefreshData(model.data.data);
            }else if (TYPE.equals("NORMAL")){
                if (BeautifulSmart != null) {
                    BeautifulSmart.finishRefresh();
                }
                goodsListAdpater.getRefreshData(model.data.data);
            }

        } else if (model.code == 2) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }

    }


    /*获取背景图片*/
    @Override
    public void OnBeautifulPicCallBack(final BeautifulPicModel model) {
        if (model.code == 1) {

            // A new banner adapter is built for each successful reply and given the pager and the
            // image list.
            BeautifulViewPagerAdpater mBannerAdapter = new BeautifulViewPagerAdpater(getApplicationContext(), BeautifulPage, model.data);
            BeautifulPage.setAdapter(mBannerAdapter);
            BeautifulPage.setOffscreenPageLimit(2);
            BeautifulPage.setPageMargin(120);
            /*设置这个属性是为了 之中平移动画有效果*/
            BeautifulPage.setClipChildren(false);
            // true makes the pager draw pages from last to first, so earlier pages are painted
            // over later ones while CardTransformer moves them.
            BeautifulPage.setPageTransformer(true, new CardTransformer());
            mBannerAdapter.setItemClickListener(new BeautifulViewPagerAdpater.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // Routes a tap by relation_type.value and passes relation_id as an extra.
                    // goods opens GoodsDetailsActivity as GoodsID; shop opens GoodsStoreActivity
                    // and store opens BeautifulShopDetalisActivity, both as ShopID; course opens
                    // ClassVideoActivity as CourseID.
                    if (model.data.get(index).relation_type.value.equals("goods")) {
                        Intent shopIntent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                        shopIntent.putExtra("GoodsID", model.data.get(index).relation_id);
                        startActivity(shopIntent);
                    } else if (model.data.get(index).relation_type.value.equals("shop")) {
                        Intent shopIntent = new Intent(getApplicationContext(), GoodsStoreActivity.class);
                        shopIntent.putExtra("ShopID", model.data.get(index).relation_id);
                        startActivity(shopIntent);
                    } else if (model.data.get(index).relation_type.value.equals("store")) {
                        Intent shopIntent = new Intent(getApplicationContext(), BeautifulShopDetalisActivity.class);
                        shopIntent.putExtra("ShopID", model.data.get(index).relation_id);
                        startActivity(shopIntent);
                    } else if (model.data.get(index).relation_type.value.equals("project")) {
                        // A project whose position value is tour opens TourismDetalis2Activity
                        // with Type group_tour. Any other project opens BeautifulDetalisActivity.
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

                    } else if (model.data.get(index).relation_type.value.equals("course")) {
                        Intent shopIntent = new Intent(getApplicationContext(), ClassVideoActivity.class);
                        shopIntent.putExtra("CourseID", model.data.get(index).relation_id);
                        startActivity(shopIntent);
                    }
                }
            });
            BeautifulPage.setCurrentItem(0);

        } else if (model.code == 2) {
            Intent intents = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intents);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Bound to the BeautifulBack view; finishing the activity returns to the previous screen.
     */
    @OnClick(R.id.BeautifulBack)
    public void OnBack() {
        finish();
    }



    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the next page. With Page at 2 the request carries page 3, and a failed reply
        // sets Page back to 2.
        TYPE = "MORE";
        Page = Page + 1;
        getBeautifulGoods();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-down reloads page 1 of the current subcategory, and the reply replaces the list.
        TYPE = "REFRESH";
        Page = 1;
        getBeautifulGoods();
    }

    /**
     * 传的参数不同 调取的数据相同
     */
    public void getBeautifulGoods() {
        // Each call reads the current CategoryID, Category_subid and Page, so callers must set
        // those first. The page is sent as text, search is always empty, and the location is
        // longitude and latitude joined by a comma: longitude 120.1 and latitude 30.2 give
        // 120.1,30.2.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("category_id", CategoryID);
        map.put("category_subid",Category_subid);
        map.put("page", Page + "");
        map.put("search", "");
        map.put("user_locattion", Api.Longitude + "," + Api.Latitude);
        mPersenter.getBeautifulGoods(map);
    }
}
