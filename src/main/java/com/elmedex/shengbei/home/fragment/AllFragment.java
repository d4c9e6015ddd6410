/*
 * Drives a home-screen tab with five sections: a top banner pager, a grid of category entries, a
 * middle banner pager, a grid of bottom entries and a two-column grid of goods. loadData calls
 * getPicData and getNewGoods on the presenter, and the two AllView callbacks fill the sections.
 * Pull-to-refresh resets Page to 1 and calls loadData again. Load-more advances Page and fetches
 * only goods. TYPE and Page are state shared between those listeners and OnTaoBaoNewGoodsCallBack,
 * which reads TYPE to choose between appending and replacing and to close the right indicator.
 * Banner auto-scroll is a self-reposting runnable on mHandler that onDestroyView stops.
 */
package com.elmedex.shengbei.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.CouponGoodsDetailsActivity;
import com.elmedex.shengbei.activity.TaoBaoActitityGoodsListActivity;
import com.elmedex.shengbei.centerfragment.activity.NoviceCourseActivity;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.home.adpater.HomeBottomBlockAdpater;
import com.elmedex.shengbei.home.adpater.HomeFClassifyAdpater;
import com.elmedex.shengbei.home.adpater.HomeFProjectListAdpater;
import com.elmedex.shengbei.home.adpater.HomeMidBannerAdpater;
import com.elmedex.shengbei.home.adpater.HomePicListAdpater;
import com.elmedex.shengbei.home.adpater.TaoBaoNewGoodsAdpater;
import com.elmedex.shengbei.home.model.AllModel;
import com.elmedex.shengbei.home.model.HomeDataModel;
import com.elmedex.shengbei.home.model.TaoBaoNewGoodsModel;
import com.elmedex.shengbei.home.persenter.AllPersenter;
import com.elmedex.shengbei.home.persenter.AllPersenterlmpl;
import com.elmedex.shengbei.home.view.AllView;
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.widget.CustomRefreshHeader;
import com.elmedex.shengbei.widget.MyGridView;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;
import com.elmedex.shengbei.widget.ViewPagerScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view through AllView and as both listeners of HomeFSmart; getInitView
 * registers it for both.
 */
public class AllFragment  extends SuperBaseLceFragment<View, AllModel, AllView, AllPersenter> implements AllView, OnRefreshListener, OnLoadmoreListener {
    //轮播图
    @BindView(R.id.HomeFPage)
    ViewPager HomeFPage;
    //下拉刷新
    @BindView(R.id.HomeFSmart)
    SmartRefreshLayout HomeFSmart;
    //分类栏目
    @BindView(R.id.HomeFClassifyColumn)
    MyGridView HomeFClassifyColumn;
    //下面各种入口
    @BindView(R.id.HomeFAction)
    MyGridView HomeFAction;
    //新品
    @BindView(R.id.HomeFNewProduct)
    RecyclerView HomeFNewProduct;
    /**
     * Root view inflated in onCreateView; ButterKnife binds the annotated fields against it.
     */
    private View mView;
    private Context mContext;
    private AllPersenter mPersenter;
    private HomeFProjectListAdpater Projectadpater;
    /**
     * Goods list adapter created in getInitView; OnTaoBaoNewGoodsCallBack replaces or appends its
     * data.
     */
    private TaoBaoNewGoodsAdpater adpater;
    /**
     * Holds the banner dots that setInidcateBG builds, one per top banner.
     */
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    /**
     * Hidden as soon as a goods response arrives, whether its code is 1 or not.
     */
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    //加载类型
    private String TYPE = "NORMAL";
    /**
     * Goods page asked for next, read by getNewGoods at call time. It works together with TYPE,
     * which starts as NORMAL and after that is only set to REFRESH or MORE by the listeners.
     */
    private int Page = 1;
    /**
     * Top banner adapter; getInitView seeds it with one entry, and OnHomeDataCallBack refills it
     * and sets its click listener.
     */
    private HomePicListAdpater mBannerAdapter;
    private int width,heigth;
    /**
     * Middle advertising pager; it gets a new adapter on each successful home response and has no
     * auto-scroll or dots.
     */
    @BindView(R.id.HomeF_Mid_Banner)
    ViewPager HomeF_Mid_Banner;

    /**
     * Inflates without attaching to the container, binds the annotated views, then runs
     * getInitView. Binding must come first because getInitView reads those views. mContext must be
     * set before it because getInitView uses it for the WindowManager lookup.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.homeall, null,false);
        mContext = getActivity();
        ButterKnife.bind(this, mView);
        getInitView();
        return mView;
    }

    /**
     * Registers this fragment for refresh and load-more, sizes and configures the top banner
     * pager, seeds it, and sets up the goods grid; it runs once for each created view.
     */
    public void getInitView() {
       HomeFSmart.setOnRefreshListener(this);
       HomeFSmart.setOnLoadmoreListener(this);
       CustomRefreshHeader header = new CustomRefreshHeader(getContext());
       HomeFSmart.setRefreshHeader(header);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The display width, in pixels, is used only to size the top banner.
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams  linearParams =(LinearLayout.LayoutParams) HomeFPage.getLayoutParams();
        // Banner height is the width minus 60 px, divided by 2.47; for a 1080 px wide screen that
        // gives (1080 - 60) / 2.47 = 412.96, cast down to 412. The 60 matches the page margin set
        // below.
        linearParams.height= (int) ((width-60)/2.47);
        HomeFPage.setLayoutParams(linearParams);
        mBannerAdapter = new HomePicListAdpater(mContext, HomeFPage);
        HomeFPage.setAdapter(mBannerAdapter);
        // Three pages are kept alive on each side of the current one. With clipping off, the
        // pager's children may draw outside its bounds.
        HomeFPage.setOffscreenPageLimit(3);
        HomeFPage.setPageMargin(60);
        HomeFPage.setClipChildren(false);
        // Until OnHomeDataCallBack delivers top_banners, the adapter holds a one-item list whose
        // image is "0", so the pager has a page from the start.
        List<HomeDataModel.DataBean.DataListBean> defaultBanner = new ArrayList<>();
        HomeDataModel.DataBean.DataListBean dataListBean = new HomeDataModel.DataBean.DataListBean();
        dataListBean.image = "0";
        defaultBanner.add(dataListBean);
        mBannerAdapter.getData(defaultBanner);

        // Nested scrolling is turned off on the goods list. It uses a two-column grid with
        // SpaceItemDecoration1(20, 2) between cells.
        HomeFNewProduct.setNestedScrollingEnabled(false);
        GridLayoutManager Projectms = new GridLayoutManager(getActivity(), 2);
        HomeFNewProduct.setLayoutManager(Projectms);
        HomeFNewProduct.addItemDecoration(new SpaceItemDecoration1(20, 2));
        adpater = new TaoBaoNewGoodsAdpater(mContext);
        HomeFNewProduct.setAdapter(adpater);
    }

    @Override
    public void attachData(AllModel model) {
    }
    /**
     * Sends os=android to getPicData, then fetches goods for the current Page. isRefresh is not
     * read, so a refresh differs from the first load only through the TYPE and Page values that
     * onRefresh sets beforehand.
     */
    @Override
    public void loadData(boolean isRefresh) {
        //首页
        HashMap<String, String> projectmap = new HashMap<>();
        projectmap.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
        projectmap.put("user_loaction", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Longitude", "") + "," + PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Latitude", ""));
        projectmap.put("page", "" + Page);
        //轮播图
        HashMap<String, String> picmap = new HashMap<>();
        picmap.put("os", "android");
        mPersenter.getPicData(picmap);
       getNewGoods();

    }
    /**
     * Asks for six goods on the current Page. Callers set Page and TYPE before calling, as
     * onLoadmore and onRefresh do, because the response is handled according to TYPE.
     */
    public void getNewGoods(){
        //淘宝新品
        HashMap<String, String> newmap = new HashMap<>();
        newmap.put("os", "android");
        newmap.put("page", "" + Page);
        newmap.put("page_size", "6");
        mPersenter.getTaoBaoNewGoodsData(newmap);
    }
    @Override
    protected void initInject() {
    }
    /**
     * Builds the presenter with this fragment as its view and keeps it in mPersenter. loadData and
     * getNewGoods use that field, so they throw NullPointerException if called before this has
     * run.
     */
    @Override
    public AllPersenter createPresenter() {
        return mPersenter = new AllPersenterlmpl(this);
    }

    /**
     * Moves Page forward before fetching, for example from 2 to 3. OnTaoBaoNewGoodsCallBack takes
     * the step back if the response code is not 1.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        TYPE = "MORE";
        Page++;
        getNewGoods();
    }
    /**
     * Restarts at Page 1 and reloads both the banner data and the goods. The refresh header is
     * closed only by OnTaoBaoNewGoodsCallBack, so it stays open until the goods response arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        TYPE = "REFRESH";
        Page=1;
        loadData(true);
    }
    /**
     * Delay in milliseconds between auto-scroll steps of the top banner.
     */
    private static final int TIME = 5000;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. Only runnableForViewPager is posted to it.
     */
    private Handler mHandler = new Handler();

    /**
     * Each run advances itemPosition and shows page itemPosition % mCount, so with three banners
     * the pages go 1, 2, 0, 1 at five-second steps. It re-posts itself before calling
     * setCurrentItem, so an exception there is caught below without ending the loop. With mCount 0
     * the modulo throws ArithmeticException, which is caught the same way.
     */
    Runnable runnableForViewPager = new Runnable() {
        public void run() {
            try {
                itemPosition++;
                mHandler.postDelayed(this, TIME);
                HomeFPage.setCurrentItem(itemPosition % mCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    @Override
    public void onDestroyView() {
        // Removing the runnable before the view is torn down keeps it from driving a destroyed
        // pager and from re-posting itself without end.
        mHandler.removeCallbacks(runnableForViewPager);
        super.onDestroyView();
    }
    /**
     * Auto-scroll counter; it only grows, and is reduced with % mCount where it is used.
     */
    private int itemPosition;
    /**
     * Number of top banners in the last successful home response. It sets both the auto-scroll
     * modulo and the number of dots.
     */
    private int mCount;
    /**
     * Index of the dot that is currently enabled, so onPageSelected knows which one to disable.
     */
    private int mCurrentIndex = 0;
    /*
 首页轮播图等
 */
    @Override
    public void OnHomeDataCallBack(final HomeDataModel model) {
        if(model.code==1) {
            //轮播图
            mCount = model.data.top_banners.size();
            // mCount is assigned just before this, so the runnable and setInidcateBG both see the
            // new banner count.
            mBannerAdapter.getData(model.data.top_banners);
            mBannerAdapter.setItemClickListener(new HomePicListAdpater.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // tb_native opens the item url through AlibcTrade.openByUrl with
                    // OpenType.Native, and both trade callbacks are empty.
                    if (model.data.top_banners.get(index).open_type.value.equals("tb_native")) {
                        HashMap<String, String> exParams = new HashMap<>();
                        exParams.put("isv_code", "appisvcode");
                        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native);
                        AlibcTrade.openByUrl(getActivity(), "", model.data.top_banners.get(index).url, null, new WebViewClient(), new WebChromeClient(), showParams, null, null, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                            }

                            @Override
                            public void onFailure(int i, String s) {

                            }
                        });
                    } else if (model.data.top_banners.get(index).open_type.value.equals("jd_detail")) {
                        // Detail pages open only when the IsLogin preference is true; otherwise
                        // the tap opens LoginActivity instead. The item's goods_id is passed as
                        // ID.
                        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("IsLogin", false) == true) {
                            Intent intent = new Intent(getActivity(), JDGoodsDetailsActivity.class);
                            intent.putExtra("ID", model.data.top_banners.get(index).goods_id);
                            // The top banner and the category menu pass Type "21" for jd_detail
                            // and "12" for tb_detail, while the middle banner passes "2" and "1".
                            intent.putExtra("Type", "21");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }


                    } else if (model.data.top_banners.get(index).open_type.value.equals("tb_detail")) {
                        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("IsLogin", false) == true) {
                            Intent intent = new Intent(getActivity(), CouponGoodsDetailsActivity.class);
                            intent.putExtra("ID", model.data.top_banners.get(index).goods_id);
                            intent.putExtra("Type", "12");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    } else if (model.data.top_banners.get(index).open_type.value.equals("h5")) {
                    }

                }
            });
            // Auto-scroll is posted on every load, as onDestroyView removes it. Removing it first
            // keeps a second copy of the runnable from being stacked on the handler.
            mHandler.removeCallbacks(runnableForViewPager);
            mHandler.postDelayed(runnableForViewPager, TIME);
            // A new ViewPagerScroller with a scroll duration of 500 is installed on the top pager
            // on every successful response.
            ViewPagerScroller scroller = new ViewPagerScroller(getActivity());
            scroller.setScrollDuration(500);  //设置滚动时间
            scroller.initViewPagerScroll(HomeFPage);
            // The dots are built when there are at least two banners and their number differs
            // from the dots already shown. setInidcateBG clears ll_container before adding them.
            if (mCount >= 2&& ll_container.getChildCount() != mCount) {
                setInidcateBG();
            }
            //分类栏目
            HomeFClassifyAdpater ClassifyColumnadpater = new HomeFClassifyAdpater(mContext, model.data.index_mid_menu);
            HomeFClassifyColumn.setAdapter(ClassifyColumnadpater);
            HomeFClassifyColumn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (model.data.index_mid_menu.get(position).open_type.value.equals("tb_native")) {
                        HashMap<String, String> exParams = new HashMap<>();
                        exParams.put("isv_code", "appisvcode");
                        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native);
                        AlibcTrade.openByUrl(getActivity(), "", model.data.index_mid_menu.get(position).url, null, new WebViewClient(), new WebChromeClient(), showParams, null, null, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                            }

                            @Override
                            public void onFailure(int i, String s) {

                            }
                        });
                    } else if (model.data.index_mid_menu.get(position).open_type.value.equals("jd_detail")) {
                        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("IsLogin", false) == true) {
                            Intent intent = new Intent(getActivity(), JDGoodsDetailsActivity.class);
                            intent.putExtra("ID", model.data.index_mid_menu.get(position).goods_id);
                            intent.putExtra("Type", "21");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }

                    } else if (model.data.index_mid_menu.get(position).open_type.value.equals("tb_detail")) {
                        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("IsLogin", false) == true) {
                            Intent intent = new Intent(getActivity(), CouponGoodsDetailsActivity.class);
                            intent.putExtra("ID", model.data.index_mid_menu.get(position).goods_id);
                            intent.putExtra("Type", "12");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }

                    } else if (model.data.index_mid_menu.get(position).open_type.value.equals("h5")) {
                    } else if (model.data.index_mid_menu.get(position).open_type.value.equals("tb_h5")) {
                        // tb_h5 opens the url through AlibcTrade exactly as tb_native does.
                        HashMap<String, String> exParams = new HashMap<>();
                        exParams.put("isv_code", "appisvcode");
                        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native);
                        AlibcTrade.openByUrl(getActivity(), "", model.data.index_mid_menu.get(position).url, null, new WebViewClient(), new WebChromeClient(), showParams, null, null, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                            }
                            @Override
                            public void onFailure(int i, String s) {

                            }
                        });
                    } else if (model.data.index_mid_menu.get(position).open_type.value.equals("h5_newcome")) {

                        // h5_newcome opens NoviceCourseActivity with the raw item url, and only
                        // for a logged-in user.
                        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("IsLogin", false) == true) {
                            Intent intent = new Intent(getActivity(), NoviceCourseActivity.class);
                            intent.putExtra("Url", model.data.index_mid_menu.get(position).url);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }

                    } else if (model.data.index_mid_menu.get(position).open_type.value.equals("h5_activity")) {
                        // For h5_activity, need_login alone decides the gate: with 1 the user must
                        // be logged in, with any other value the page opens anyway. Both paths
                        // append "?token=" and the saved Token, which defaults to "". So for a
                        // user with no token, an item url u becomes "u?token=". The item name is
                        // passed as Title.
                        String token = PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", "");
                        //唯一判断依据,用户是否需要登录
                        if (model.data.index_mid_menu.get(position).need_login==1) {
                            Intent intent = new Intent(getActivity(), NoviceCourseActivity.class);
                            if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("IsLogin", false) == true) {
                                intent.putExtra("Url", model.data.index_mid_menu.get(position).url + "?token=" +token);
                                intent.putExtra("Title", model.data.index_mid_menu.get(position).name);
                                startActivity(intent);
                            } else {
                                Intent loginIntnet = new Intent(getActivity(), LoginActivity.class);
                                startActivity(loginIntnet);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), NoviceCourseActivity.class);
                            intent.putExtra("Url", model.data.index_mid_menu.get(position).url + "?token=" + token);
                            intent.putExtra("Title", model.data.index_mid_menu.get(position).name);
                            startActivity(intent);
                        }
                    }
                }
            });

            //中间广告
            HomeMidBannerAdpater midAdpater = new HomeMidBannerAdpater(getActivity(), HomeF_Mid_Banner, model.data.index_mid_banner);
            HomeF_Mid_Banner.setAdapter(midAdpater);
            midAdpater.setItemClickListener(new HomePicListAdpater.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    if (model.data.index_mid_banner.get(index).open_type.value.equals("tb_native")) {
                        HashMap<String, String> exParams = new HashMap<>();
                        exParams.put("isv_code", "appisvcode");
                        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native);
                        AlibcTrade.openByUrl(getActivity(), "", model.data.index_mid_banner.get(index).url, null, new WebViewClient(), new WebChromeClient(), showParams, null, null, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                            }

                            @Override
                            public void onFailure(int i, String s) {
                            }
                        });
                    } else if (model.data.index_mid_banner.get(index).open_type.value.equals("jd_detail")) {
                        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("IsLogin", false) == true) {
                            Intent intent = new Intent(getActivity(), JDGoodsDetailsActivity.class);
                            intent.putExtra("ID", model.data.index_mid_banner.get(index).goods_id);
                            intent.putExtra("Type", "2");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }

                    } else if (model.data.index_mid_banner.get(index).open_type.value.equals("tb_detail")) {
                        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("IsLogin", false) == true) {
                            Intent intent = new Intent(getActivity(), CouponGoodsDetailsActivity.class);
                            intent.putExtra("ID", model.data.index_mid_banner.get(index).goods_id);
                            intent.putExtra("Type", "1");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }

                    } else if (model.data.index_mid_banner.get(index).open_type.value.equals("h5")) {
                    } else if (model.data.index_mid_banner.get(index).open_type.value.equals("jd_native")) {
                    }
                }
            });

            //下面的入口
            HomeBottomBlockAdpater blockAdpater=new HomeBottomBlockAdpater(getActivity(),model.data.index_bottom_block);
            // Bottom entries have no login check. tb_hot and tb_99 both open
            // TaoBaoActitityGoodsListActivity with the item name as Title. They differ only in
            // MaxPrice ("" against "10") and SALES ("11" against "0").
            HomeFAction.setAdapter(blockAdpater);
            HomeFAction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(model.data.index_bottom_block.get(position).open_type.value.equals("tb_native")){
                    HashMap<String, String> exParams = new HashMap<>();
                    exParams.put("isv_code", "appisvcode");
                    AlibcShowParams showParams = new AlibcShowParams(OpenType.Native);
                    AlibcTrade.openByUrl(getActivity(),"",model.data.index_bottom_block.get(position).url, null, new WebViewClient(), new WebChromeClient(), showParams, null, null, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                        }
                        @Override
                        public void onFailure(int i, String s) {

                        }
                    });
                }else if(model.data.index_bottom_block.get(position).open_type.value.equals("tb_hot")) {
                    Intent activity = new Intent(getActivity(), TaoBaoActitityGoodsListActivity.class);
                    activity.putExtra("MaxPrice", "");
                    activity.putExtra("SALES", "11");
                    activity.putExtra("Title", model.data.index_bottom_block.get(position).name);
                    startActivity(activity);
                }else if(model.data.index_bottom_block.get(position).open_type.value.equals("tb_99")) {
                    Intent activity = new Intent(getActivity(), TaoBaoActitityGoodsListActivity.class);
                    activity.putExtra("MaxPrice", "10");
                    activity.putExtra("SALES", "0");
                    activity.putExtra("Title",model.data.index_bottom_block.get(position).name);
                    startActivity(activity);
                }
                }
            });
        }else{
            // A failed home response leaves every section as it was and does not close the refresh
            // header.
            Toast.makeText(getActivity(),model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Rebuilds ll_container with one 10×10 px dot per banner, each 10 px after the previous one,
     * all disabled except the dot for the current page. The page listener is added only on the
     * first build, which is detected by an empty container before removeAllViews. This keeps
     * repeated responses from stacking listeners on HomeFPage.
     */
    private void setInidcateBG() {
        boolean firstBuild = ll_container.getChildCount() == 0;
        ll_container.removeAllViews();
        for (int i = 0; i < mCount; i++) {
            View view = new View(getActivity());
            view.setBackgroundResource(R.drawable.indicate_bg);
            view.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
            if (i != 0) {
                params.leftMargin = 10;
            }
            ll_container.addView(view, params);
        }
        // The dot of the page showing when the dots are built starts enabled.
        mCurrentIndex = HomeFPage.getCurrentItem() % mCount;
        ll_container.getChildAt(mCurrentIndex).setEnabled(true);
        if (!firstBuild) return;
        HomeFPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ll_container.getChildAt(mCurrentIndex).setEnabled(false);
                ll_container.getChildAt(position).setEnabled(true);
                mCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /*
淘宝新品
*/
    @Override
    public void OnTaoBaoNewGoodsCallBack(TaoBaoNewGoodsModel model) {
        // On code 1, hides the loading view and routes by TYPE. MORE closes load-more and appends
        // the page. REFRESH and NORMAL close the refresh header and replace the whole list.
        // HomeFSmart is checked for null before each finish call.
        if (model.code == 1) {
            loadingView.setVisibility(View.GONE);
            if (TYPE.equals("MORE")) {
                if (HomeFSmart!=null){
                HomeFSmart.finishLoadmore();
                                    }
                // An empty page leaves the list unchanged and only shows a toast. Page stays
                // advanced, so if page 4 comes back empty, the next load-more asks for page 5.
                if(model.data.data.size()==0){
                    Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_LONG).show();
                }else{
                adpater.getMoreData(model.data.data);
                }
            } else if (TYPE.equals("REFRESH")) {
                if (HomeFSmart!=null){
                HomeFSmart.finishRefresh();
                                    }
                adpater.getRefreshData(model.data.data);
            } else if (TYPE.equals("NORMAL")) {
                if (HomeFSmart!=null){
                HomeFSmart.finishRefresh();
                }
                adpater.getRefreshData(model.data.data);
            }
        } else {
            // For MORE the step made in onLoadmore is undone, for example 4 back to 3, so the next
            // load-more asks for the same page again. Other types only close the refresh header.
            // Either way the loading view is hidden and model.msg is shown.
            if (TYPE.equals("MORE")) {
                Page--;
                if (HomeFSmart!=null) HomeFSmart.finishLoadmore();
            } else if (HomeFSmart!=null) {
                HomeFSmart.finishRefresh();
            }
            loadingView.setVisibility(View.GONE);
            Toast.makeText(getActivity(),model.msg, Toast.LENGTH_LONG).show();
        }
    }


}
