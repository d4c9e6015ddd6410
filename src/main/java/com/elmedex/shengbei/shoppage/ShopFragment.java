/*
 * Shows the shop home screen: a banner pager, a horizontal category list, a horizontal new-goods
 * list and a paged grid of hot goods. loadData sends the category, banner and hot-goods requests
 * through ShopPresenter. The banner callback then requests new goods, so that list appears only
 * after banner data arrives. Hot-goods results are applied according to the shared TYPE and Page
 * fields: pull-to-refresh resets to page 1 and replaces the list, load-more moves to the next page
 * and appends, and a failed load-more steps Page back. Every request carries the token read from
 * default shared preferences.
 */
package com.elmedex.shengbei.shoppage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.elmedex.shengbei.activity.SearchActivity;
import com.elmedex.shengbei.beautiful.BeautifulDetalisActivity;
import com.elmedex.shengbei.beautiful.BeautifulShopDetalisActivity;
import com.elmedex.shengbei.cart.CartActivity;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.model.HomeModel;
import com.elmedex.shengbei.school.ClassVideoActivity;
import com.elmedex.shengbei.shoppage.adpater.ShopFGoodsNewAdpater;
import com.elmedex.shengbei.shoppage.adpater.ShopFHotAdpater;
import com.elmedex.shengbei.shoppage.shopfmodel.HotGoodsModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFClassifyModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFGoodsModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFPicModel;
import com.elmedex.shengbei.widget.CardTransformer;
import com.elmedex.shengbei.widget.MyGridView;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.HashMap;

/**
 * Acts as its own ShopView, refresh listener and load-more listener. Presenter callbacks and
 * SmartRefreshLayout gestures therefore all land in this one object and share its fields.
 */
public class ShopFragment extends SuperBaseLceFragment<View, HomeModel, ShopView, ShopPresenter> implements ShopView, OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.HomeFPage)
    ViewPager HomeFpage;
    @BindView(R.id.HomeFClassify)
    RecyclerView HomeFClassify;
    @BindView(R.id.HomeFHotList)
    MyGridView HomeFHotList;
    @BindView(R.id.HomeFGoodsNewList)
    RecyclerView HomeFGoodsNewList;
    @BindView(R.id.ShopScoll)
    ScrollView ShopScoll;
    @BindView(R.id.ShopFSmart)
    SmartRefreshLayout ShopFSmart;
    /**
     * Kept from createPresenter so that callbacks can issue follow-up requests, as the banner
     * callback does for new goods.
     */
    private ShopPresenter mPresenter;
    /**
     * Screen size in pixels, read in initInject; width sets the banner height.
     */
    int width, heigth;
    private Context mContext;
    /**
     * Hot-goods page last requested, starting at 1. It is incremented before a load-more request
     * and decremented if that load fails, so a retry asks for the same page again.
     */
    private int Page = 1;
    private ShopFHotAdpater adpater;
    /**
     * Selects how OntHotGoodsCallBack applies results: NORMAL replaces the list and scrolls to the
     * top, REFRESH replaces it, and MORE appends. Only onRefresh and onLoadmore change it, so
     * NORMAL holds only until the first of those gestures.
     */
    private String TYPE = "NORMAL";
    private HotGoodsModel hotModel;

    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is set here and later read by initInject and by every token lookup, so those
        // need this to have run first.
        mContext = getActivity();
        // Inflated with no parent, so the layout is not attached here; it is returned for the
        // framework to attach.
        view = inflater.inflate(R.layout.shop, null);
        // Binding must come before getInitView, which uses the bound ShopFSmart and HomeFHotList.
        ButterKnife.bind(this, view);

        getInitView();
        return view;
    }

    @Override
    public void onResume(){
        super.onResume();

    }

    public void getInitView(){

        ShopFSmart.setOnRefreshListener(this);
        ShopFSmart.setOnLoadmoreListener(this);
        adpater=new ShopFHotAdpater(mContext);
        HomeFHotList.setAdapter(adpater);
        // The clicked position gives the adapter's item, cast to a hot-goods DataListBean. Its
        // goods_id opens the goods details screen under the GoodsID extra.
        HomeFHotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("GoodsID",((HotGoodsModel.DataBean.DataListBean) adpater.getItem(position)).goods_id);
                getActivity().startActivity(intent);
            }
        });

    }


    @Override
    protected void initInject() {
        // Reads mContext and HomeFClassify, which are both set in onCreateView, so this must run
        // after it.
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);

        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
        // The category list scrolls horizontally, with spacing added by SpaceItemDecoration.
        LinearLayoutManager ms=new LinearLayoutManager(mContext);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        HomeFClassify.setLayoutManager(ms);
        HomeFClassify.addItemDecoration(new SpaceItemDecoration(50, 0));

    }

    @Override
    public ShopPresenter createPresenter() {
        // The assignment keeps the presenter in mPresenter as well as returning it.
        return mPresenter = new ShopPresenterlmpl(this);
    }

    @Override
    public void HomeFClassifyCallBack(ShopFClassifyModel model) {

    }

    @Override
    public void OnHomeFPicCallBack(ShopFPicModel model) {

        // The cast requires the pager's parent to be a LinearLayout. On a screen 1080 pixels wide
        // the banner becomes 540 pixels tall.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) HomeFpage.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = width / 2;// 控件的高设为屏幕宽度的一半
        HomeFpage.setLayoutParams(linearParams);

        ShopPageAdpater mBannerAdapter = new ShopPageAdpater(mContext, HomeFpage, model.data);
        HomeFpage.setAdapter(mBannerAdapter);
        // Two pages kept loaded on each side, a 120-pixel page margin and unclipped children let
        // the neighbouring banner cards show beside the current one while CardTransformer animates
        // them.
        HomeFpage.setOffscreenPageLimit(2);
        HomeFpage.setPageMargin(120);
        HomeFpage.setClipChildren(false);

        HomeFpage.setPageTransformer(true, new CardTransformer());


        // A click dispatches on the clicked item's relation_type.value. goods opens goods details
        // with GoodsID, shop opens GoodsStoreActivity with ShopID, store opens
        // BeautifulShopDetalisActivity with ShopID, project opens BeautifulDetalisActivity with
        // ProjectID, and course opens ClassVideoActivity with CourseID. activity and any other
        // value do nothing.
        mBannerAdapter.setItemClickListener(new ShopPageAdpater.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                if (model.data.get(index).relation_type.value.equals("goods")) {

                    Intent shopIntent = new Intent(mContext, GoodsDetailsActivity.class);
                    shopIntent.putExtra("GoodsID", model.data.get(index).relation_id);
                    mContext.startActivity(shopIntent);

                }else if (model.data.get(index).relation_type.value.equals("shop")) {

                    Intent shopIntent = new Intent(mContext, GoodsStoreActivity.class);
                    shopIntent.putExtra("ShopID", model.data.get(index).relation_id);
                    mContext.startActivity(shopIntent);

                }else if (model.data.get(index).relation_type.value.equals("store")) {

                    Intent shopIntent = new Intent(mContext, BeautifulShopDetalisActivity.class);
                    shopIntent.putExtra("ShopID", model.data.get(index).relation_id);
                    mContext.startActivity(shopIntent);

                }else if (model.data.get(index).relation_type.value.equals("project")) {

                    Intent shopIntent = new Intent(mContext, BeautifulDetalisActivity.class);
                    shopIntent.putExtra("ProjectID", model.data.get(index).relation_id);
                    mContext.startActivity(shopIntent);

                }else if (model.data.get(index).relation_type.value.equals("activity")) {

                }else if (model.data.get(index).relation_type.value.equals("course")) {

                    Intent shopIntent = new Intent(mContext, ClassVideoActivity.class);
                    shopIntent.putExtra("CourseID", model.data.get(index).relation_id);
                    mContext.startActivity(shopIntent);
                }

            }
        });

        HomeFpage.setCurrentItem(0);



        // New goods are requested only here, so they load each time a banner response reaches this
        // callback, including after every refresh.
        HashMap<String, String> goodsmap = new HashMap<>();
        goodsmap.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
        mPresenter.getHomeFGoods(goodsmap);
    }


    @Override
    public void OnHomeFGoodsCallBack(ShopFGoodsModel model) {
        // code 1 means success; any other code shows the server message. A new horizontal layout
        // manager and a new adapter are set on each call, replacing the previous list.
        if (model.code == 1) {
            LinearLayoutManager ms = new LinearLayoutManager(mContext);
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            HomeFGoodsNewList.setLayoutManager(ms);
            ShopFGoodsNewAdpater newAdpater = new ShopFGoodsNewAdpater(model.data.newlist, mContext);
            HomeFGoodsNewList.setAdapter(newAdpater);
        } else {
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void OntHotGoodsCallBack(HotGoodsModel model) {
        // code 1 applies the page according to TYPE. code 2 stops the indicator and opens the
        // login screen. Any other code stops the indicator and shows the server message.
        if (model.code == 1) {
            if (TYPE.equals("NORMAL")) {
                hotModel=model;
                adpater.getRefresh(model.data.data);

                // Only the first load scrolls back to the top; refresh and load-more keep the
                // current scroll position.
                ShopScoll.fullScroll(ScrollView.FOCUS_UP);
                // The null check covers a callback that arrives after the binding has cleared
                // ShopFSmart.
                if(ShopFSmart!=null){
                    ShopFSmart.finishRefresh();
                }


            } else if (TYPE.equals("REFRESH")) {
                adpater.getRefresh(model.data.data);


                if(ShopFSmart!=null){
                    ShopFSmart.finishRefresh();
                }

            } else if (TYPE.equals("MORE")) {

                // Load-more appends the page to the existing list and ends the load-more indicator
                // rather than the refresh one.
                adpater.getMore(model.data.data);

                if(ShopFSmart!=null){
                    ShopFSmart.finishLoadmore();
                }

            }

        } else if (model.code == 2) {
            finishHotGoodsFailed();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            finishHotGoodsFailed();
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Ends whichever indicator is running. For a failed load-more it also undoes the page step:
     * Page 3 falls back to 2, so the next load-more asks for page 3 again.
     */
    private void finishHotGoodsFailed() {
        if (TYPE.equals("MORE")) {
            Page--;
            if (ShopFSmart != null) {
                ShopFSmart.finishLoadmore();
            }
        } else if (ShopFSmart != null) {
            ShopFSmart.finishRefresh();
        }
    }

    @Override
    public void loadData(boolean isRefresh) {

        HashMap<String, String> classifymap = new HashMap<>();
        classifymap.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
        mPresenter.getHomeFClassify(classifymap);

        HashMap<String, String> picmap = new HashMap<>();
        picmap.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
        mPresenter.getHomeFPic(picmap);

        HashMap<String, String> hotgoodsmap = new HashMap<>();
        hotgoodsmap.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
        hotgoodsmap.put("page", Page + "");
        mPresenter.getHotGoods(hotgoodsmap);
    }



    @Override
    public void attachData(HomeModel model) {


    }

    @OnClick(R.id.HomeFCart)
    public void GoCart(View view) {
        Intent cartIntent = new Intent(getActivity(), CartActivity.class);
        startActivity(cartIntent);
    }

    @OnClick(R.id.HomeFSearch)
    public void Search() {
        Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
        startActivity(searchIntent);
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Page is advanced before the request, so from page 1 this asks for page 2. If the load
        // fails, finishHotGoodsFailed steps it back.
        Page++;
        TYPE = "MORE";
        HashMap<String, String> hotgoodsmap = new HashMap<>();
        hotgoodsmap.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
        hotgoodsmap.put("page", Page + "");
        mPresenter.getHotGoods(hotgoodsmap);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to page 1 with REFRESH makes the hot-goods result replace the list. The banner
        // reloads too, and through it the new-goods list.
        TYPE = "REFRESH";
        Page = 1;
        loadData(true);

    }
}
