/*
 * Shows one coupon product and keeps a floating tab bar in step with the page scroll. When
 * loadData runs with a stored login flag, it asks the presenter for the item; OnDetailsCallBack
 * then fills in prices, the image pager with its dots and the description WebView, and asks for
 * recommendations. The WebView asks its page for its height after a delay and passes it to
 * handler, which resizes the view. Scrolling selects tabs through setScrollPos, and tapping a tab
 * scrolls to its anchor; isScroll and isScrollSelect stop each path from setting off the other.
 * Collect, coupon, buy and share buttons go through the presenter or the Alibc trade SDK.
 */
package com.elmedex.shengbei.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.CouponGoodsRecommendAdpater;
import com.elmedex.shengbei.activity.adpater.GoodsDetailsPageAdpater;
import com.elmedex.shengbei.activity.model.CollectionModel;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsImageModel;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsModel;
import com.elmedex.shengbei.activity.model.GetCouponModel;
import com.elmedex.shengbei.activity.model.GetTaobaoShopDataModel;
import com.elmedex.shengbei.activity.model.SearchGoodsListModel;
import com.elmedex.shengbei.activity.persenter.CouponGoodsDetailPersenter;
import com.elmedex.shengbei.activity.persenter.CouponGoodsDetailPersenterlmpl;
import com.elmedex.shengbei.activity.view.CouponGoodsDetailsView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.widget.AnchorView;
import com.elmedex.shengbei.widget.CustomScrollView;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import cz.msebera.android.httpclient.util.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 优惠券商品详情
 */
public class CouponGoodsDetailsActivity extends SuperBaseLceActivity<View, CouponGoodsDetailsModel, CouponGoodsDetailsView, CouponGoodsDetailPersenter> implements CouponGoodsDetailsView {
    @BindView(R.id.CouponGoodsDetails_Recommend)
    RecyclerView CouponGoodsDetails_Recommend;
    @BindView(R.id.CouponGoodsDetails_Details)
    WebView CouponGoodsDetails_Details;
    @BindView(R.id.CouponGoodsDetails_ViewPgerNumBer)
    TextView CouponGoodsDetails_ViewPgerNumBer;
    @BindView(R.id.CouponGoodsDetails_SalesNumber)
    TextView CouponGoodsDetails_SalesNumber;
    @BindView(R.id.CouponGoodsDetails_Name)
    TextView CouponGoodsDetails_Name;
    @BindView(R.id.CouponGoodsDetails_MatchPrice)
    TextView CouponGoodsDetails_MatchPrice;
    @BindView(R.id.CouponGoodsDetails_Price)
    TextView CouponGoodsDetails_Price;
    @BindView(R.id.CouponGoodsDetails_CollectionImage)
    ImageView CouponGoodsDetails_CollectionImage;
    @BindView(R.id.CouponGoodsDetails_ViewPger)
    ViewPager CouponGoodsDetails_ViewPger;
    @BindView(R.id.ll_item_description)
    LinearLayout ll_item_description;
    @BindView(R.id.tv_item_description)
    TextView tv_item_description;
    @BindView(R.id.CouponGoodsDetails_CuoponPrice)
    TextView CouponGoodsDetails_CuoponPrice;
    @BindView(R.id.CouponGoodsDetails_CuoponTime)
    TextView CouponGoodsDetails_CuoponTime;
    @BindView(R.id.CouponGoodsDetails_sala)
    TextView CouponGoodsDetails_sala;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    /**
     * Set by createPresenter and used for every request this screen sends.
     */
    private CouponGoodsDetailPersenter mPersenter;
    /**
     * Holds the last successful details reply; getCoupon and getOpen read the item and shop from
     * it.
     */
    private CouponGoodsDetailsModel mModel;
    private ViewHolder holder;
    /**
     * Product id taken from the "ID" intent extra; it is sent as num_iid or goods_id.
     */
    private String ID;
    public String Type;
    @BindView(R.id.acv_goods_detail)
    AnchorView acv_goods_detail;
    @BindView(R.id.acv_goods)
    AnchorView acv_goods;
    @BindView(R.id.acv_goods_recommend)
    AnchorView acv_goods_recommend;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    /**
     * Index of the indicator dot that is enabled now; onPageSelected disables this one before it
     * enables the new one.
     */
    private int mCurrentIndex = 0;
    /**
     * Number of product images, and so the number of dots that setInidcateBG creates.
     */
    private int mCount;
    @BindView(R.id.ll_CouponGoodsDetails_Cuopon)
    LinearLayout ll_CouponGoodsDetails_Cuopon;
    /**
     * Screen width in pixels, set in initInject; getInitView uses it for both sides of the square
     * image pager.
     */
    int width;
    int heigth;
    @BindView(R.id.Rl_top_tab)
    RelativeLayout Rl_top_tab;
    @BindView(R.id.CSV_goods_detail)
    CustomScrollView scrollView;
    /**
     * True from the first touch-down on the scroll view; scroll callbacks update the tabs only
     * while it is true, and a tab tap clears it so its own smooth scroll does not reselect tabs.
     */
    private boolean isScroll;
    /**
     * True only during setScrollPos, so a tab selected by scrolling does not start a scroll back
     * to its anchor.
     */
    private boolean isScrollSelect;
    /**
     * Page height reported by JavaScript plus one, in CSS pixels; handler multiplies it by
     * density.
     */
    private int webViewHeight;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Runs the delayed height query after the description page finishes loading.
     */
    private Handler mHandler = new Handler();
    private int lastPos;

    /**
     * Tab captions; index i matches anchorList index i.
     */
    private String[] tabTxt = {"商品", "详情", "推荐"};

    /**
     * Scroll targets for the tabs, in the same order as tabTxt.
     */
    private List<AnchorView> anchorList = new ArrayList<AnchorView>();

    public String TAG = "CouponGoodsDetailsActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to come after setContentView and before getInitView, which reads
        // the bound views at once.
        setContentView(R.layout.coupongoodsdetails);
        setStatusBar();
        ButterKnife.bind(this);
        getInitView();

    }

    protected void setStatusBar() {
        // The light status bar flag needs API 23, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            // 白色状态栏
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            // 布局延伸到状态栏下，状态栏图标深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 初始化view
     */
    public void getInitView() {

        // The add order sets the tab mapping: tab 0 goes to acv_goods, 1 to the details, 2 to the
        // recommendations.
        anchorList.add(acv_goods);
        anchorList.add(acv_goods_detail);
        anchorList.add(acv_goods_recommend);


        // The top bar starts fully transparent and fades in as the page scrolls.
        Rl_top_tab.setAlpha(0f);
        tabLayout.setAlpha(0f);
        for (int i = 0; i < tabTxt.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTxt[i]));
        }
        // setTabView calls getTabAt(i) for each caption, so the tabs must be added first.
        setTabView();
        // Makes the pager a square as wide as the screen, e.g. 1080×1080 on a 1080-pixel-wide
        // display; width must already be set, or both sides are 0.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) CouponGoodsDetails_ViewPger.getLayoutParams();
        linearParams.height = width;
        linearParams.width = width;
        CouponGoodsDetails_ViewPger.setLayoutParams(linearParams);
        // Recommendations show in two columns.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
        CouponGoodsDetails_Recommend.addItemDecoration(new SpaceItemDecoration1(20, 2));
        CouponGoodsDetails_Recommend.setLayoutManager(manager);
        // Returning false lets the scroll view still handle the touch; the listener only marks
        // that the user started scrolling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });

        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                if (isScroll) {
                    // Walks the anchors from last to first and takes the first one whose top, less
                    // 10 pixels, is above y. With tops 0, 1200 and 3000 and y = 1500, anchor 2
                    // fails (1500 > 2990 is false) and anchor 1 passes (1500 > 1190), so tab 1 is
                    // selected.
                    for (int i = tabTxt.length - 1; i >= 0; i--) {
                        if (y > anchorList.get(i).getTop() - 10) {
                            setScrollPos(i);
                            break;
                        }
                    }
                    // 顶部标签栏随滚动渐显
                    if (y >= 0 && y <= 255) {
                        Rl_top_tab.setAlpha(y / 255f);
                        tabLayout.setAlpha(y / 255f);
                    } else {
                        Rl_top_tab.setAlpha(1);
                        tabLayout.setAlpha(1);
                    }

                }
            }
        });

        // This listener scrolls; setTabView adds a second one that restyles the tabs. Both run on
        // each selection.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isScrollSelect) {
                    return;
                }
                // Clearing isScroll keeps the smooth scroll below from changing the tab until the
                // next touch-down sets it again.
                isScroll = false;
                int pos = tab.getPosition();
                int top = anchorList.get(pos).getTop();
                scrollView.smoothScrollTo(0, top);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs on the first global layout only, because it unregisters itself through the listener
        // field.
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                WindowManager wm = (WindowManager) MyApplication.mContext
                        .getSystemService(Context.WINDOW_SERVICE);

                int screenH = wm.getDefaultDisplay().getHeight();
                int statusBarH;
                statusBarH = 60;
                int tabH = tabLayout.getHeight();

                int i = screenH - statusBarH - tabH - 48;
                AnchorView view = anchorList.get(anchorList.size() - 1);
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }


    /**
     * Kept as a field so the anonymous listener can pass itself to removeOnGlobalLayoutListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;


    private void setScrollPos(int newPos) {
        // Selecting a different tab here only restyles the tabs; the scroll position is left to
        // the user. Reselecting the current tab only reaches onTabReselected, which does
        // nothing.
        isScrollSelect = true;
        tabLayout.getTabAt(newPos).select();
        isScrollSelect = false;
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
    public void attachData(CouponGoodsDetailsModel data) {


    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // With no "IsLogin" flag in the default preferences, the login screen opens and no request
        // is sent.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("IsLogin", false)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("num_iid", ID);
            map.put("type", Type);
            map.put("os", "android");
            // A missing token is sent as the empty string.
            map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
            mPersenter.getDetailsData(map);
        } else {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        }


    }

    @Override
    protected void initInject() {
        // Both extras are null if the starting intent leaves them out.
        ID = getIntent().getStringExtra("ID");
        Type = getIntent().getStringExtra("Type");
        //获取屏幕宽高
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Display sizes come in pixels from the deprecated getWidth and getHeight calls.
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    @Override
    public CouponGoodsDetailPersenter createPresenter() {
        // The reference is kept so later callbacks and clicks can reach the same presenter.
        mPersenter = new CouponGoodsDetailPersenterlmpl(this);
        return mPersenter;
    }

    @Override
    public void OnDetailsCallBack(CouponGoodsDetailsModel model) {
        // Only code 1 counts as success; any other code just shows the server's msg.
        if (model.code == 1) {
            HashMap<String, String> map = new HashMap<>();
            map.put("moduleDescUrl", model.data.desc_url);
            // The loading overlay is hidden only on success, so it stays over the page after an
            // error reply.
            loadingView.setVisibility(View.GONE);
            mModel = model;
            CouponGoodsDetails_sala.setText("购买省\n￥ " + model.data.item.coupon_amount);
            // Only the exact string "0" hides the coupon row and shortens the button text; a value
            // such as "0.00" keeps both.
            if (model.data.item.coupon_amount.equals("0")) {
                ll_CouponGoodsDetails_Cuopon.setVisibility(View.GONE);
                CouponGoodsDetails_sala.setText("购买");
            }
            // The US symbols make the decimal point a '.', which Double.parseDouble needs when
            // these strings are read back on the next lines.
            DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
            // coupon_amount is parsed as a decimal number here, so "5.5" or "0.00" are accepted.
            String coupon = df.format(Double.parseDouble(model.data.item.coupon_amount)); //优惠券金额
            String yuanprice = df.format(Double.parseDouble(model.data.item.zk_final_price)); //商品原价格
            // The shown price is final price less coupon, to two places: "39.9" and "10" become
            // "39.90" and "10.00", so the label reads "￥ 29.90". A value that is not a number
            // throws NumberFormatException.
            CouponGoodsDetails_Price.setText("￥ " + df.format(Double.parseDouble(yuanprice) - Double.parseDouble(coupon)));
            // The struck-through price shows the raw server string, without formatting.
            CouponGoodsDetails_MatchPrice.setText("￥ " + model.data.item.zk_final_price);
            CouponGoodsDetails_MatchPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            CouponGoodsDetails_SalesNumber.setText(model.data.item.volume + "人已购");
            CouponGoodsDetails_Name.setText(model.data.item.title);
            CouponGoodsDetails_CuoponPrice.setText(model.data.item.coupon_amount);
            CouponGoodsDetails_CuoponTime.setText("有效期: " + model.data.item.coupon_start_time + " - " + model.data.item.coupon_end_time);
            List<ImageView> imageList = new ArrayList<>();
            // Builds one ImageView for each image URL; the loader fills each one in
            // asynchronously.
            for (int i = 0; i < model.data.item.small_images.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                ImageLoader.getInstance().displayImage(model.data.item.small_images.get(i).toString(), imageView, ImageOptions.options());
                imageList.add(imageView);
            }
            // mCount has to be set before setInidcateBG, which creates one dot for each image.
            mCount = imageList.size();
            setInidcateBG();
            // Starts the counter at the first image, e.g. "1/5" for five images.
            CouponGoodsDetails_ViewPgerNumBer.setText("1/" + model.data.item.small_images.size());
            GoodsDetailsPageAdpater adpater = new GoodsDetailsPageAdpater(imageList, getApplicationContext());
            CouponGoodsDetails_ViewPger.setAdapter(adpater);
            // The description block is hidden when the text is null or empty.
            if (TextUtils.isEmpty(model.data.item.item_description)||model.data.item.item_description.equals("")) {
                ll_item_description.setVisibility(View.GONE);
            } else {
                tv_item_description.setText(model.data.item.item_description);
            }
            // JavaScript has to be on for the later evaluateJavascript height query to run in this
            // page.
            CouponGoodsDetails_Details.getSettings().setJavaScriptEnabled(true);
            CouponGoodsDetails_Details.loadUrl(model.data.desc_url);
            CouponGoodsDetails_Details.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {//网页加载开始时调用

                }

                @Override
                public void onPageFinished(WebView view, String url) {//网页加载完成后，延迟通过js获取页面高度
                    view.getSettings().setJavaScriptEnabled(true);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            CouponGoodsDetails_Details.post(new Runnable() {
                                @Override
                                public void run() {
                                    CouponGoodsDetails_Details.evaluateJavascript("javascript:getWkViewHeight()", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String s) {
                                            Log.i("zzz", "js返回的结果： " + s);
                                            // An empty or "null" result means the page gave no
                                            // height, and the WebView keeps its current size.
                                            if (TextUtils.isEmpty(s) || s.equals("null")) {
                                            } else {
                                                // evaluateJavascript returns a JSON value, so a
                                                // string result comes quoted; "\"850\"" becomes 850,
                                                // and the stored height is 851. A value that is not
                                                // an integer makes parseInt throw.
                                                String sheight = s.replace("\"", "");
                                                webViewHeight = Integer.parseInt(sheight) + 1;
                                                Message msg = new Message();
                                                msg.what = 1;
                                                // The resize is sent as message 1 to handler, which
                                                // applies it.
                                                handler.sendMessage(msg);
                                            }
                                        }
                                    });
                                }
                            });

                        }
                    };
                    // The 2000 ms delay is counted from onPageFinished.
                    mHandler.postDelayed(runnable, 2000);
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {//拦截页面内的所有链接跳转

                    Uri uri = Uri.parse(url); // url = "js://webview?shopId=111";

                    if (uri.getScheme().equals("js")) {

                        if (uri.getAuthority().equals("webview")) {//拦截js发起的跳转，取出店铺id
                            // Takes everything after the fixed prefix as the shop id.
                            String shopId = url.replace("js://webview?shopId=", "");

                            Map exParams = new HashMap();
                            exParams.put("isv_code", "appisvcode");
                            // Shop id "0" opens the product detail page through getOpen. Any other
                            // id opens that shop through the Taobao client with the "shop" biz
                            // code.
                            if (shopId.equals("0")){
                                getOpen();
                            }else {

                                AlibcBasePage page = new AlibcShopPage(shopId);
                                AlibcShowParams showParams = new AlibcShowParams();
                                showParams.setOpenType(OpenType.Native);
                                showParams.setClientType("taobao");
                                Map<String, String> trackParams = new HashMap<>();

                                AlibcTrade.openByBizCode(CouponGoodsDetailsActivity.this, page, null,  new WebViewClient(), new WebChromeClient(), "shop", showParams, null, trackParams, new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                                    }

                                    @Override
                                    public void onFailure(int i, String s) {

                                    }
                                });
                            }

                        }
                    }

                    return true;
                }
            });

            // Recommendations are a search on this item's title: type 1, first page, 8 results,
            // cheapest first.
            HashMap<String, String> Recommendmap = new HashMap<>();
            Recommendmap.put("os", "android");
            Recommendmap.put("q", model.data.item.title);
            Recommendmap.put("type", "1");
            Recommendmap.put("page", "1");
            Recommendmap.put("page_size", "8");
            Recommendmap.put("sort", "price_asc");
            mPersenter.getCouponGoodsRecommendData(Recommendmap);
            // Only "1" shows the collected icon; any other value shows the default one.
            if (model.data.item.is_collected.equals("1")) {
                CouponGoodsDetails_CollectionImage.setBackgroundResource(R.drawable.favor_focus);
            } else {
                CouponGoodsDetails_CollectionImage.setBackgroundResource(R.drawable.favor_default);
            }
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnCouponGoodsDetailsImageCallBack(CouponGoodsDetailsImageModel model) {
        // Loads a different URL into the description WebView. Once the details reply has installed
        // its WebViewClient, this load also triggers the delayed height query.
        if (model.code == 1) {
            CouponGoodsDetails_Details.getSettings().setJavaScriptEnabled(true);
            CouponGoodsDetails_Details.loadUrl(model.data.url);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnCouponGoodsRecommendCallBack(SearchGoodsListModel model) {
        if (model.code == 1) {
            // The recommendations list is replaced with each successful reply.
            CouponGoodsRecommendAdpater adpater = new CouponGoodsRecommendAdpater(getApplicationContext(), model.data.result);
            CouponGoodsDetails_Recommend.setAdapter(adpater);
            adpater.setCouponGoodsRecommendOnClick(new CouponGoodsRecommendAdpater.CouponGoodsRecommendItmeClick() {
                @Override
                public void OnClick(int position) {
                    // A tap opens a new copy of this screen on top, for the tapped item's num_iid
                    // and the same Type.
                    Intent intent = new Intent(getApplicationContext(), CouponGoodsDetailsActivity.class);
                    intent.putExtra("ID", model.data.result.get(position).num_iid);
                    intent.putExtra("Type", Type);
                    startActivity(intent);
                }
            });

        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void OnCouponGoodsCollectionCallBack(CollectionModel model) {
        // The reply code sets the icon: 1 shows it as collected, 2 as not collected, and any other
        // code leaves it unchanged. The request itself does not say which state is wanted.
        if (model.code == 1) {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
            CouponGoodsDetails_CollectionImage.setBackgroundResource(R.drawable.favor_focus);
        } else if (model.code == 2) {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
            CouponGoodsDetails_CollectionImage.setBackgroundResource(R.drawable.favor_default);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnGetCouponCallBack(GetCouponModel model) {
        if (model.code == 1) {

        }
    }

    @Override
    public void OnGetTaobaoShopCallBack(GetTaobaoShopDataModel model) {

    }

    @OnClick({R.id.CouponGoodsDetails_Back, R.id.tab_Back, R.id.CouponGoodsDetails_Collection, R.id.CouponGoodsDetails_Get, R.id.CouponGoodsDetails_Buy, R.id.CouponGoodsDetails_Share})
    public void OnClick(View v) {
        switch (v.getId()) {
            // Both back buttons close the screen.
            case R.id.CouponGoodsDetails_Back:
            case R.id.tab_Back:
                finish();
                break;
            case R.id.CouponGoodsDetails_Collection:
                // Collecting needs the login flag; without it the login screen opens.
                if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("IsLogin", false)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", Type);
                    map.put("goods_id", ID);
                    map.put("os", "android");
                    map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                    mPersenter.getCouponGoodsCollectionData(map);
                } else {
                    Intent intent2 = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent2);
                }
                break;
            // Get and Buy act the same: they send the coupon request and then open the coupon link
            // right away, without waiting for the reply. This path does not check the login flag,
            // so the token may be empty.
            case R.id.CouponGoodsDetails_Get:
            case R.id.CouponGoodsDetails_Buy:
                HashMap<String, String> getCouponmap = new HashMap<>();
                getCouponmap.put("type", Type);
                getCouponmap.put("goods_id", ID);
                getCouponmap.put("os", "android");
                getCouponmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                mPersenter.getGetCouponData(getCouponmap);
                getCoupon();
                break;
            case R.id.CouponGoodsDetails_Share:
                // The share screen gets the same Type and ID this screen was started with.
                Intent Shareintent = new Intent(getApplicationContext(), ShareActivity.class);
                Shareintent.putExtra("Type", Type);
                Shareintent.putExtra("ID", ID);
                startActivity(Shareintent);
                break;
        }
    }

    /**
     * mModel is set only by a successful details reply, so this does nothing until that reply has
     * arrived.
     */
    private void getCoupon() {
        if (mModel == null) {
            return;
        }
        Map exParams = new HashMap();
        exParams.put("isv_code", "appisvcode");
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native);
        // Opens the item's coupon_click_url with the Native open type; the empty callbacks ignore
        // both results.
        AlibcTrade.openByUrl(this, "", mModel.data.item.coupon_click_url, null, new WebViewClient(), new WebChromeClient(),
                showParams, null, null, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                    }

                    @Override
                    public void onFailure(int i, String s) {

                    }

                });
    }

    // 打开详情页
    public void getOpen() {

        // mModel must be non-null here. The only caller is the WebView link handler, which exists
        // only after a successful details reply.
        Map exParams = new HashMap();
        exParams.put("isv_code", "appisvcode");
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native);
        AlibcBasePage page = new AlibcDetailPage(mModel.data.item.num_iid);
        new AlibcShopPage(mModel.data.shop.shop_id);
        Map<String, String> trackParams = new HashMap<>();
        // Opens the detail page for the item's num_iid with the "detail" biz code.
        AlibcTrade.openByBizCode(CouponGoodsDetailsActivity.this, page, null, new WebViewClient(), new WebChromeClient(), "detail", showParams, null, trackParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                AlibcLogger.i(TAG, "open detail page success");

            }

            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e(TAG, "code=" + code + ", msg=" + msg);
                // Only failure code -1 is shown to the user; all failures are logged.
                if (code == -1) {
                    Toast.makeText(CouponGoodsDetailsActivity.this, "唤端失败，失败模式为none", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Made as a field on the main thread, so handleMessage resizes the WebView on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) CouponGoodsDetails_Details.getLayoutParams();
                    // Turns CSS pixels into device pixels, e.g. a height of 851 at density 3.0
                    // gives 2553.
                    linearParams2.height = (int) (webViewHeight * getResources().getDisplayMetrics().density);
                    CouponGoodsDetails_Details.setLayoutParams(linearParams2);
                    // Registers the bridge under "$App" only after a height has arrived. WebView
                    // exposes an added object to JavaScript only after the next page load.
                    CouponGoodsDetails_Details.addJavascriptInterface(new JsJavaBridge(CouponGoodsDetailsActivity.this, CouponGoodsDetails_Details), "$App");
                    break;

            }
        }
    };

    /**
     * Holds the activity and WebView passed in; its only JavaScript-callable method logs the shop
     * id it is given.
     */
    class JsJavaBridge {
        private WebView webView;
        private Activity activity;

        public JsJavaBridge(Activity activity, WebView webView) {
            this.activity = activity;
            this.webView = webView;
        }

        /**
         * The annotation is what lets page JavaScript call this method.
         */
        @JavascriptInterface
        public void toTbShop(String shopId) {
            Log.i("zzz", "shopid=== " + shopId);
        }
    }

    private void setInidcateBG() {
        // Creates one 16×16 pixel dot for each image, with a 10-pixel left margin on every dot but
        // the first.
        for (int i = 0; i < mCount; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.indicate_bg);
            view.setEnabled(false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
            if (i != 0) {
                //设置左边距
                params.leftMargin = 10;
            }
            ll_container.addView(view, params);
        }
        // The first dot starts enabled to match the pager's first page.
        ll_container.getChildAt(0).setEnabled(true);
        CouponGoodsDetails_ViewPger.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Disables the previous dot and enables the new one, then saves the new index so
                // the next change knows which dot to turn off.
                ll_container.getChildAt(mCurrentIndex).setEnabled(false);
                ll_container.getChildAt(position).setEnabled(true);
                mCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Gives each tab the tab_goos_detail layout and styles the first tab as selected. The selected
     * style is normal weight, orange text and a visible underline; the unselected style is 14 sp
     * black text with the underline hidden.
     */
    private void setTabView() {
        holder = null;
        for (int i = 0; i < tabTxt.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_goos_detail);
            holder = new ViewHolder(tab.getCustomView());
            holder.tvTabName.setText(tabTxt[i]);
            // Tab 0 is styled by hand because it was selected when it was added, before this
            // listener was registered.
            if (i == 0) {
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tvTabName.setTextColor(Color.argb(255, 255, 151, 58));
                holder.v_bg.setVisibility(View.VISIBLE);
                holder.v_bg.setBackgroundResource(R.color.centermoney);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each event wraps the tab's own custom view in a new holder; the holder field
                // keeps only the latest one.
                holder = new ViewHolder(tab.getCustomView());
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tvTabName.setTextColor(Color.argb(255, 255, 151, 58));
                holder.v_bg.setVisibility(View.VISIBLE);
                holder.v_bg.setBackgroundResource(R.color.centermoney);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.tvTabName.setSelected(false);
                holder.tvTabName.setTextSize(14);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.black));
                holder.tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.tvTabName.setTextColor(Color.argb(255, 0, 0, 0));
                holder.v_bg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Finds the caption text and the underline view inside one tab's custom view.
     */
    class ViewHolder {
        TextView tvTabName;//标签文字
        View v_bg;

        //找到那个控件
        public ViewHolder(View tabView) {
            tvTabName = (TextView) tabView.findViewById(R.id.tv_tab_name);
            v_bg = tabView.findViewById(R.id.v_bg);
        }
    }
}
