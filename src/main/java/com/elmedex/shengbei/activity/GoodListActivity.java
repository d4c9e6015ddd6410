/*
 * Lists the goods of a category in a two-column grid, with sort tabs, a coupon-price sort popup,
 * pull-to-refresh and load-more. Every path that changes the list first sets the sort flags, the
 * page number PAGE and the mode TYPE, then calls loadData, which sends them all in one request
 * through mPersenter. The reply arrives in OnDataCallBack, which reads TYPE to choose between
 * appending (MORE) and replacing (REFRESH, NORMAL) the adapter's items. showError rolls PAGE back
 * after a failed load-more, and the popup dims the window while it is open.
 */
package com.elmedex.shengbei.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.elmedex.shengbei.activity.model.GoodListModel;
import com.elmedex.shengbei.activity.persenter.GoodListPersenter;
import com.elmedex.shengbei.activity.persenter.GoodListPersenterlmpl;
import com.elmedex.shengbei.activity.view.GoodListView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.home.adpater.ClassifyGoodsListAdpater;
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.HashMap;

public class GoodListActivity extends SuperBaseLceActivity<View, GoodListModel, GoodListView, GoodListPersenter> implements GoodListView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.GoodListTitle)
    TextView GoodListTitle;
    @BindView(R.id.GoodListList)
    RecyclerView mGoodListList;
    private GoodListPersenter mPersenter;
    @BindView(R.id.GoodListListRefresh)
    SmartRefreshLayout GoodListListRefresh;
    @BindView(R.id.GoodListNoData)
    RelativeLayout GoodListNoData;
    /** 暂无数据图片 */
    @BindView(R.id.GoodListNoDataImage)
    ImageView GoodListNoDataImage;
    /**
     * Name, ID and PID come from intent extras in onCreate; Name becomes the title, and PID and ID
     * are sent as cat_id and second_cat_id.
     */
    private String Name = "";
    private String ID = "";
    private ClassifyGoodsListAdpater adpater;//列表适配器
    /**
     * Page sent with each request. Every refresh, tab or popup choice resets it to 1, and
     * onLoadmore increments it.
     */
    private int PAGE = 1;
    /** 父级id */
    private String PID = "";
    /** 刷新方式 */
    private String TYPE = "NORMAL";
    /** 销量排序 */
    private String SALES = "0";
    /** 价格排序 */
    private String PRICE = "0";
    /** 券后价排序 */
    private String COUPONPRICE = "0";
    /** 最新 */
    private String NEW = "0";

    /** 精度筛选 */
    @BindView(R.id.GoodsList_MultipleText)
    TextView GoodsList_MultipleText;
    /**
     * Shown with the down arrow only while the multiple tab is selected; the other tabs hide it.
     */
    @BindView(R.id.GoodsList_MultipleImage)
    ImageView GoodsList_MultipleImage;
    @BindView(R.id.GoodsList_SalesText)
    TextView GoodsList_SalesText;
    @BindView(R.id.GoodsList_NewText)
    TextView GoodsList_NewText;
    @BindView(R.id.GoodsList_PriceImage)
    ImageView GoodsList_PriceImage;
    @BindView(R.id.GoodsList_PriceText)
    TextView GoodsList_PriceText;
    @BindView(R.id.GoodsList_Screen)
    LinearLayout GoodsList_Screen;
    /**
     * Rebuilt with a fresh inflated view each time getMultiplePopupWindow runs.
     */
    private PopupWindow MultiplePopupWindow;
    private View MultipleView;

    private String SEARCH="";

    HashMap<String,String> map=new HashMap<String,String>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for a missing extra, so these fields may hold null instead
        // of their empty defaults.
        Name = getIntent().getStringExtra("Name");
        ID = getIntent().getStringExtra("ID");
        SEARCH=getIntent().getStringExtra("Search");
        PID = getIntent().getStringExtra("PID");
        // Binding must follow setContentView and come before getInitView, which uses the bound
        // views.
        setContentView(R.layout.goodlist);
        ButterKnife.bind(this);
        getInitView();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Any failed request shows the no-data panel with the error image and stops both the
        // refresh and the load-more indicators.
        GoodListNoData.setVisibility(View.VISIBLE);
        GoodListNoDataImage.setBackgroundResource(R.drawable.wang);
        if (GoodListListRefresh != null) {
            GoodListListRefresh.finishRefresh();
            GoodListListRefresh.finishLoadmore();
        }
        // A failed load-more steps PAGE back, so the next load-more asks for the same page again.
        // For example, a failure on page 3 leaves PAGE at 2, and the retry raises it to 3 again.
        // The PAGE > 1 guard keeps it from dropping below 1.
        if (TYPE.equals("MORE") && PAGE > 1) {
            PAGE--;
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(GoodListModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Builds a fresh map on each call from the current fields, so callers must set the sort
        // flags, PAGE and TYPE before calling; pullToRefresh is not used. Each page asks for six
        // items, and max_price is sent empty.
        HashMap<String, String> listmap = new HashMap<String, String>();
        listmap.put("cat_id", PID);
        listmap.put("second_cat_id", ID);
        listmap.put("sort_coupon_amount", COUPONPRICE);//券后价排序
        listmap.put("sort_volume", SALES);//销量排序
        listmap.put("newest", NEW);//最新排序
        listmap.put("sort_price", PRICE);//价格排序
        listmap.put("page", "" + PAGE);//页码
        listmap.put("page_size", "6");//每页多少条
        listmap.put("os", "android");//android、ios
        listmap.put("max_price", "");
        mPersenter.getData(listmap);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public GoodListPersenter createPresenter() {
        mPersenter = new GoodListPersenterlmpl(this);
        return mPersenter;
    }

    public void getInitView() {

        GoodListListRefresh.setOnRefreshListener(this);
        GoodListListRefresh.setOnLoadmoreListener(this);

        adpater = new ClassifyGoodsListAdpater(getApplicationContext());
        mGoodListList.setAdapter(adpater);
        GoodListTitle.setText(Name);

        // Two columns; SpaceItemDecoration1 is given 20 and the same column count of 2.
        GridLayoutManager ms = new GridLayoutManager(getApplicationContext(), 2);
        mGoodListList.setLayoutManager(ms);
        mGoodListList.addItemDecoration(new SpaceItemDecoration1(20, 2));

    }

    @Override
    public void OnDataCallBack(ClassifyGoodsListModel model) {
        // MORE appends the page to the adapter. An empty page only shows a no-data toast, and the
        // items already shown stay.
        if (TYPE.equals("MORE")) {//加载更多
            if (GoodListListRefresh != null) {
                GoodListListRefresh.finishLoadmore();
            }
            if (model.data.data.size() == 0) {
                Toast.makeText(getApplicationContext(), "没有数据", Toast.LENGTH_LONG).show();
            } else {
                adpater.getMore(model.data.data);
            }
        } else if (TYPE.equals("REFRESH")) {//刷新
            if (GoodListListRefresh != null) {
                GoodListListRefresh.finishRefresh();
            }
            // For REFRESH, an empty result swaps the list for the no-data panel; a non-empty one
            // restores the list and replaces the adapter's items.
            if (model.data.data.size() == 0) {
                GoodListNoData.setVisibility(View.VISIBLE);
                GoodListListRefresh.setVisibility(View.GONE);
            } else {
                GoodListListRefresh.setVisibility(View.VISIBLE);
                GoodListNoData.setVisibility(View.GONE);
                adpater.getRefresh(model.data.data);
            }
        } else if (TYPE.equals("NORMAL")) {//没有对界面其它样式操作，进来就是刷新
            if (GoodListListRefresh != null) {
                GoodListListRefresh.finishRefresh();
            }
            if (model.data.data.size() == 0) {
                GoodListNoData.setVisibility(View.VISIBLE);
                GoodListListRefresh.setVisibility(View.GONE);
            } else {
                GoodListListRefresh.setVisibility(View.VISIBLE);
                GoodListNoData.setVisibility(View.GONE);
                adpater.getRefresh(model.data.data);
            }
        }
    }

    @OnClick({R.id.GoodsList_Multiple, R.id.GoodsList_Sales, R.id.GoodsList_New, R.id.GoodsList_Price})
    public void OnClick(View view) {
        // Every tab sets TYPE to REFRESH and PAGE to 1 so that the reply replaces the list, then
        // reloads and scrolls back to the first item. The tapped tab gets the loginbackgroud
        // colour and the others get text.
        switch (view.getId()) {
            case R.id.GoodsList_Multiple://多种筛选
                // The multiple tab opens the coupon-price popup under the tab row and also reloads
                // at once. It clears the price, sales and newest flags but leaves COUPONPRICE as
                // it was, so the last coupon sort stays in effect.
                getMultiplePopupWindow();
                MultiplePopupWindow.showAsDropDown(GoodsList_Screen, 0, 0);
                PRICE = "0";
                SALES = "0";
                NEW = "0";
                TYPE = "REFRESH";
                PAGE = 1;
                GoodsList_MultipleText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                GoodsList_MultipleImage.setVisibility(View.VISIBLE);
                GoodsList_MultipleImage.setBackgroundResource(R.drawable.down);
                GoodsList_SalesText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_NewText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_PriceText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_PriceImage.setBackgroundResource(R.drawable.up_down);
                loadData(true);
                mGoodListList.scrollToPosition(0);
                break;
            case R.id.GoodsList_Sales://销量筛选
                // Sales and newest each set their own flag to 1 and clear the other three, so only
                // one sort is sent at a time.
                SALES = "1";
                PRICE = "0";
                COUPONPRICE = "0";
                NEW = "0";
                TYPE = "REFRESH";
                PAGE = 1;
                GoodsList_MultipleText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_MultipleImage.setVisibility(View.INVISIBLE);
                GoodsList_SalesText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                GoodsList_NewText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_PriceText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_PriceImage.setBackgroundResource(R.drawable.up_down);
                loadData(true);
                mGoodListList.scrollToPosition(0);
                break;
            case R.id.GoodsList_New://最新筛选
                SALES = "0";
                PRICE = "0";
                COUPONPRICE = "0";
                NEW = "1";
                TYPE = "REFRESH";
                PAGE = 1;
                GoodsList_MultipleText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_MultipleImage.setVisibility(View.INVISIBLE);
                GoodsList_SalesText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_NewText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                GoodsList_PriceText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_PriceImage.setBackgroundResource(R.drawable.up_down);
                loadData(true);
                mGoodListList.scrollToPosition(0);
                break;
            case R.id.GoodsList_Price://价格筛选
                // Price toggles between 1 and 2. From 0 or 2 a tap sets 1 with the down icon, and
                // a tap while it is 1 sets 2 with the up icon, so three taps give 1, 2, then 1.
                if (PRICE.equals("1")) {//向上
                    PRICE = "2";
                    GoodsList_PriceImage.setBackgroundResource(R.drawable.up_action);
                } else {//向下
                    PRICE = "1";
                    GoodsList_PriceImage.setBackgroundResource(R.drawable.down_action);
                }
                SALES = "0";
                COUPONPRICE = "0";
                NEW = "0";
                TYPE = "REFRESH";
                PAGE = 1;
                GoodsList_MultipleText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_MultipleImage.setVisibility(View.INVISIBLE);
                GoodsList_SalesText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_NewText.setTextColor(getResources().getColor(R.color.text));
                GoodsList_PriceText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                loadData(true);
                mGoodListList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page in append mode; showError undoes the increment if this request
        // fails.
        TYPE = "MORE";
        PAGE++;
        SEARCH = "";
        loadData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh keeps the current sort flags and restarts from page 1 in replace mode.
        TYPE = "REFRESH";
        PAGE = 1;
        SEARCH = "";
        loadData(true);
    }

    @OnClick(R.id.GoodListBack)
    public void OnBack(View view) {
        finish();
    }

    public void getMultiplePopupWindow() {
        // Dims the window while the popup is open; the dismiss listener set below puts the alpha
        // back to 1.
        backgroundAlpha(0.5f);
        MultipleView = getLayoutInflater().inflate(R.layout.multiplepopup, null, false);
        RelativeLayout MultiplePopup_Default = (RelativeLayout) MultipleView.findViewById(R.id.MultiplePopup_Default);
        // Default clears only the coupon-price sort, while Low and High set it to 1 and 2. Each
        // choice reloads page 1 in replace mode and returns the list to the top.
        MultiplePopup_Default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiplePopupWindow.dismiss();
                COUPONPRICE = "0";
                TYPE = "REFRESH";
                PAGE = 1;
                loadData(true);
                mGoodListList.scrollToPosition(0);
            }
        });
        RelativeLayout MultiplePopup_Low = (RelativeLayout) MultipleView.findViewById(R.id.MultiplePopup_Low);
        MultiplePopup_Low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COUPONPRICE = "1";
                TYPE = "REFRESH";
                PAGE = 1;
                loadData(true);
                MultiplePopupWindow.dismiss();
                mGoodListList.scrollToPosition(0);
            }
        });
        RelativeLayout MultiplePopup_High = (RelativeLayout) MultipleView.findViewById(R.id.MultiplePopup_High);
        MultiplePopup_High.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COUPONPRICE = "2";
                TYPE = "REFRESH";
                PAGE = 1;
                loadData(true);
                MultiplePopupWindow.dismiss();
                mGoodListList.scrollToPosition(0);
            }
        });
        // Created unfocusable, then made focusable and outside-touchable so that taps outside the
        // popup close it.
        MultiplePopupWindow = new PopupWindow(MultipleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A transparent oval drawable becomes the popup background, so nothing visible is drawn
        // behind the inflated content.
        MultiplePopupWindow.setBackgroundDrawable(getDrawable());
        MultiplePopupWindow.setOutsideTouchable(true);
        MultiplePopupWindow.setFocusable(true);
        MultiplePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        MultipleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches that reach the popup's root view, rather than being handled by its rows,
                // close the popup. Returning false leaves the event unconsumed.
                if (MultiplePopupWindow != null && MultiplePopupWindow.isShowing()) {
                    MultiplePopupWindow.dismiss();
                }
                return false;
            }
        });
    }

    //设置添加屏幕的背景透明度 bg为透明度
    private Handler handler = new Handler();

    /**
     * Changes the alpha of the whole activity window, 0.5 to dim and 1.0 to restore. The update is
     * posted to handler, which was created along with the activity on its thread, so it runs as a
     * later message on that thread rather than inside the caller.
     */
    public void backgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        handler.post(new Runnable() {
            @Override
            public void run() {
                lp.alpha = bgAlpha;
                getWindow().setAttributes(lp);
            }
        });
    }

    //重新设置弹出框背景
    private android.graphics.drawable.Drawable getDrawable() {
        // The oval is filled with the transparent system colour, so its shape has no visible
        // effect.
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }
}
