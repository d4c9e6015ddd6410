/*
 * Shows one product category as two parts: a paged grid of sub-categories, and a sortable,
 * endlessly loading grid of goods. Requests go out through the presenter created in
 * createPresenter and come back through OnTwoClassifyCallBack and OnGoodsListCallBack. The fields
 * TYPE, Page and the four sort flags are shared state: click handlers, popup rows and pull
 * gestures set them, getList turns them into a request, and the goods callback reads TYPE to
 * decide whether to replace or append. Views are bound in onCreateView before getInitView
 * configures them, and mPersenter must be set before loadData or getList runs.
 */
package com.elmedex.shengbei.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.home.adpater.ClassifyGoodsListAdpater;
import com.elmedex.shengbei.home.adpater.TwoClassifyAdpater;
import com.elmedex.shengbei.home.adpater.ViewPagerAdapter;
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.home.model.ClassifyModel;
import com.elmedex.shengbei.home.persenter.ClassifyPersenter;
import com.elmedex.shengbei.home.persenter.ClassifyPersenterlmpl;
import com.elmedex.shengbei.home.view.ClassifyView;
import com.elmedex.shengbei.widget.CustomRefreshHeader;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives its own callbacks: as the ClassifyView it gets presenter results, and as the
 * SmartRefreshLayout listener it gets pull-to-refresh and load-more gestures.
 */
@SuppressLint("ValidFragment")
public class ClassifyFragment extends SuperBaseLceFragment<View, ClassifyModel, ClassifyView, ClassifyPersenter>
        implements ClassifyView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.ClassifyF_Smart)
    SmartRefreshLayout ClassifyF_Smart;
    @BindView(R.id.Classify_GoodsList)
    RecyclerView Classify_GoodsList;
    @BindView(R.id.Classify_Gridview)
    RecyclerView Classify_Gridview;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.Classify_ViewPager)
    ViewPager Classify_ViewPager;
    @BindView(R.id.Classify_Screen)
    LinearLayout Classify_Screen;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.Classify_MultipleText)
    TextView Classify_MultipleText;
    @BindView(R.id.Classify_MultipleImage)
    ImageView Classify_MultipleImage;
    @BindView(R.id.Classify_SalesText)
    TextView Classify_SalesText;
    @BindView(R.id.Classify_NewText)
    TextView Classify_NewText;
    @BindView(R.id.Classify_PriceText)
    TextView Classify_PriceText;
    @BindView(R.id.Classify_PriceImage)
    ImageView Classify_PriceImage;
    /**
     * Assigned only in createPresenter, and every request goes through it.
     */
    private ClassifyPersenter mPersenter;
    private View mView;
    private ClassifyGoodsListAdpater adpater;
    /**
     * Sent as cat_id in both the sub-category and goods requests; it is set by the constructor,
     * which also keeps it in the arguments, and read back from them in onCreateView, so a fragment
     * the framework rebuilds through the no-argument constructor has it too.
     */
    private String ID;
    //    (REFRESH刷新、MORE加载更多、NORMAL默认不刷新)
    private String TYPE = "NORMAL";
    /**
     * One-based page number sent as "page". onLoadmore raises it, a failed load-more lowers it
     * again, and every other request path resets it to 1.
     */
    private int Page = 1;
    /**
     * Holds one RecyclerView per page of up to 8 sub-categories. It is rebuilt on every successful
     * sub-category response.
     */
    private List<RecyclerView> viewPagerList;
    /**
     * Page index whose indicator dot is currently enabled. It starts at 0 to match the first dot
     * being enabled in setInidcateBG.
     */
    private int mCurrentIndex = 0;
    /**
     * The sort flags are sent as strings. "0" means off. SALES and PRICE alternate between "1" and
     * "2" on repeated taps, NEW is "1" when chosen, and COUPONPRICE is set to "0", "1" or "2" by
     * the popup rows.
     */
    private String SALES = "0";
    private String PRICE = "0";
    private String COUPONPRICE = "0";
    private String NEW = "0";
    /**
     * Bound to the looper of the thread that constructs the fragment. backgroundAlpha posts window
     * alpha changes through it.
     */
    private Handler handler = new Handler();

    /**
     * Leaves ID unset. onCreateView then requires arguments containing "ID" to have been supplied.
     */
    public ClassifyFragment() {
    }

    @SuppressLint("ValidFragment")
    public ClassifyFragment(String ID) {
        this.ID = ID;
        Bundle args = new Bundle();
        args.putString("ID", ID);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ID = getArguments().getString("ID");
        mView = inflater.inflate(R.layout.classifyfragment, container, false);
        // Must run before getInitView, which dereferences the bound fields.
        ButterKnife.bind(this, mView);
        getInitView();
        return mView;
    }


    /**
     * Left empty. Results are applied in the two presenter callbacks instead.
     */
    @Override
    public void attachData(ClassifyModel model) {

    }

    /**
     * Sends two requests: sub-categories for cat_id, then the first goods page. Before the goods
     * request it resets every sort flag, so a reload always starts unsorted.
     */
    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cat_id", ID);
        map.put("os", "android");
        mPersenter.getTwoClassifyData(map);
        PRICE = "0";
        SALES = "0";
        NEW = "0";
        COUPONPRICE = "0";
        // REFRESH makes OnGoodsListCallBack replace the adapter contents and stop the refresh
        // spinner.
        TYPE = "REFRESH";
        Page = 1;
        getList();
    }

    /*初始化*/
    public void getInitView() {
        ClassifyF_Smart.setOnRefreshListener(this);
        ClassifyF_Smart.setOnLoadmoreListener(this);
        CustomRefreshHeader header = new CustomRefreshHeader(getContext());
        ClassifyF_Smart.setRefreshHeader(header);
        GridLayoutManager Projectms = new GridLayoutManager(getActivity(), 4);
        Classify_Gridview.setLayoutManager(Projectms);
        Classify_Gridview.addItemDecoration(new SpaceItemDecoration1(60, 4));

        //关闭商品列表自身的嵌套滚动
        Classify_GoodsList.setNestedScrollingEnabled(false);
        GridLayoutManager listtms = new GridLayoutManager(getActivity(), 2);
        Classify_GoodsList.setLayoutManager(listtms);
        Classify_GoodsList.addItemDecoration(new SpaceItemDecoration1(20, 2));
        // Created once. Later responses reuse it through getRefresh or getMore instead of
        // replacing it.
        adpater = new ClassifyGoodsListAdpater(getActivity());
        Classify_GoodsList.setAdapter(adpater);
    }

    /*综合、销量、新品、价格*/
    @OnClick({R.id.Classify_Multiple, R.id.Classify_Sales, R.id.Classify_New, R.id.Classify_Price})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.Classify_Multiple:
                getMultiplePopupWindow();
                // getMultiplePopupWindow builds a fresh window on every tap. The window is
                // anchored directly under the filter bar.
                MultiplePopupWindow.showAsDropDown(Classify_Screen, 0, 0);
                PRICE = "0";
                SALES = "0";
                NEW = "0";
                Classify_MultipleText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                Classify_MultipleImage.setVisibility(View.VISIBLE);
                Classify_MultipleImage.setBackgroundResource(R.drawable.down);
                Classify_SalesText.setTextColor(getResources().getColor(R.color.text));
                Classify_NewText.setTextColor(getResources().getColor(R.color.text));
                Classify_PriceText.setTextColor(getResources().getColor(R.color.text));
                Classify_PriceImage.setBackgroundResource(R.drawable.up_down);
                break;
            case R.id.Classify_Sales:
                // Repeated taps toggle the direction: "0" becomes "1", then "2", then "1" again.
                // Tapping another tab resets it to "0".
                if (SALES.equals("1")) {
                    SALES = "2";
                } else {
                    SALES = "1";
                }
                PRICE = "0";
                COUPONPRICE = "0";
                NEW = "0";
                TYPE = "REFRESH";
                Page = 1;
                Classify_MultipleText.setTextColor(getResources().getColor(R.color.text));
                Classify_MultipleImage.setVisibility(View.INVISIBLE);
                Classify_SalesText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                Classify_NewText.setTextColor(getResources().getColor(R.color.text));
                Classify_PriceText.setTextColor(getResources().getColor(R.color.text));
                Classify_PriceImage.setBackgroundResource(R.drawable.up_down);
                getList();
                break;
            case R.id.Classify_New:
                Classify_MultipleText.setTextColor(getResources().getColor(R.color.text));
                Classify_MultipleImage.setVisibility(View.INVISIBLE);
                Classify_SalesText.setTextColor(getResources().getColor(R.color.text));
                Classify_NewText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                Classify_PriceText.setTextColor(getResources().getColor(R.color.text));
                Classify_PriceImage.setBackgroundResource(R.drawable.up_down);
                SALES = "0";
                PRICE = "0";
                COUPONPRICE = "0";
                NEW = "1";
                TYPE = "REFRESH";
                Page = 1;
                getList();
                break;
            case R.id.Classify_Price:
                // Same toggle as sales. "1" shows the down_action icon and "2" shows the up_action
                // icon.
                if (PRICE.equals("1")) {
                    PRICE = "2";
                    Classify_PriceImage.setBackgroundResource(R.drawable.up_action);
                } else {
                    PRICE = "1";
                    Classify_PriceImage.setBackgroundResource(R.drawable.down_action);
                }
                SALES = "0";
                COUPONPRICE = "0";
                NEW = "0";
                TYPE = "REFRESH";
                Page = 1;
                Classify_MultipleText.setTextColor(getResources().getColor(R.color.text));
                Classify_MultipleImage.setVisibility(View.INVISIBLE);
                Classify_SalesText.setTextColor(getResources().getColor(R.color.text));
                Classify_NewText.setTextColor(getResources().getColor(R.color.text));
                Classify_PriceText.setTextColor(getResources().getColor(R.color.loginbackgroud));
                getList();
                break;
        }
    }

    /**
     * Builds the goods query from the current state. For example, the first price tap leaves
     * sort_price=1, sort_volume=0, newest=0, sort_coupon_amount=0, page=1 and page_size=6.
     * second_cat_id is always sent empty.
     */
    public void getList() {
        HashMap<String, String> listmap = new HashMap<>();
        listmap.put("cat_id", ID);
        listmap.put("second_cat_id", "");
        listmap.put("sort_coupon_amount", COUPONPRICE);
        listmap.put("sort_volume", SALES);
        listmap.put("newest", NEW);
        listmap.put("sort_price", PRICE);
        listmap.put("page", "" + Page);
        listmap.put("page_size", "6");
        listmap.put("os", "android");
        mPersenter.getClassifyGoodsListData(listmap);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public ClassifyPersenter createPresenter() {
        // Keeps the created presenter in mPersenter so loadData and getList can reach it.
        return mPersenter = new ClassifyPersenterlmpl(this);
    }

    @Override
    public void OnTwoClassifyCallBack(ClassifyModel model) {
        if (model.code == 1) {
            viewPagerList = new ArrayList<>();
            // Multiplying by 1.0 forces floating division so a partial last page is counted. For
            // example, 17 items give ceil(2.125) = 3 pages, and 0 items give no pages.
            int page = (int) Math.ceil(model.data.size() * 1.0 / 8);
            for (int i = 0; i < page; i++) {
                RecyclerView re = new RecyclerView(getActivity());
                GridLayoutManager Projectms = new GridLayoutManager(getActivity(), 4);
                re.setLayoutManager(Projectms);
                re.addItemDecoration(new SpaceItemDecoration1(40, 4));
                // Each page's adapter gets the full list along with its page index and a page size
                // of 8.
                TwoClassifyAdpater adpater = new TwoClassifyAdpater(getActivity(), model.data, i, 8);
                re.setAdapter(adpater);
                viewPagerList.add(re);
            }
            Log.i("why", "log" + viewPagerList.size());
            // A new adapter replaces whatever pages were shown before.
            Classify_ViewPager.setAdapter(new ViewPagerAdapter(viewPagerList));
            // With a single page there is nothing to swipe to, so no dots are drawn.
            if (viewPagerList.size() >= 2) {
                setInidcateBG();
            }
        } else {
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds one 16×16 dot per page, with a 10-unit left gap on every dot except the first. Dot
     * state is expressed through setEnabled, and a page listener moves the enabled flag to the
     * selected page.
     */
    private void setInidcateBG() {
        for (int i = 0; i < viewPagerList.size(); i++) {
            View view = new View(getActivity());
            view.setBackgroundResource(R.drawable.indicate_bg);
            view.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
            if (i != 0) {
                params.leftMargin = 10;
            }
            ll_container.addView(view, params);
        }
        // The pager starts on page 0, so its dot starts enabled.
        ll_container.getChildAt(0).setEnabled(true);

        Classify_ViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mCurrentIndex still holds the previous page here, so its dot is switched off
                // before the new one is switched on and the index is updated.
                ll_container.getChildAt(mCurrentIndex).setEnabled(false);
                ll_container.getChildAt(position).setEnabled(true);
                mCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void OnGoodsListCallBack(ClassifyGoodsListModel model) {
        if (model.code == 1) {
            // Hides the initial loading overlay after the first successful goods response.
            loadingView.setVisibility(View.GONE);
            if (TYPE.equals("MORE")) {
                if (ClassifyF_Smart != null) {
                    ClassifyF_Smart.finishLoadmore();
                }
                // An empty page only shows a "no data" toast. Page keeps the value that was
                // requested.
                if (model.data.data.size() == 0) {
                    Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_LONG).show();
                } else {
                    adpater.getMore(model.data.data);
                }
            } else if (TYPE.equals("REFRESH")) {
                if (ClassifyF_Smart != null) {
                    ClassifyF_Smart.finishRefresh();
                }
                adpater.getRefresh(model.data.data);
            } else if (TYPE.equals("NORMAL")) {
                if (ClassifyF_Smart != null) {
                    ClassifyF_Smart.finishRefresh();
                }
                adpater.getRefresh(model.data.data);
            }
        } else {
            // Undoes the increment from onLoadmore so the next attempt asks for the same page. For
            // example, if page 3 fails, Page returns to 2 and the next load-more requests 3 again.
            if (TYPE.equals("MORE")) {
                Page--;
                if (ClassifyF_Smart != null) {
                    ClassifyF_Smart.finishLoadmore();
                }
            } else if (ClassifyF_Smart != null) {
                ClassifyF_Smart.finishRefresh();
            }
            Toast.makeText(getActivity(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /*综合弹出框*/
    private PopupWindow MultiplePopupWindow;
    private View MultipleView;

    /**
     * Dims the activity window to 0.5 and inflates the popup. Each of the three rows sets
     * COUPONPRICE to "0", "1" or "2", restarts at page 1 and fetches. Any dismissal restores full
     * opacity.
     */
    public void getMultiplePopupWindow() {
        backgroundAlpha(0.5f);
        MultipleView = getLayoutInflater().inflate(R.layout.multiplepopup, null, false);
        RelativeLayout MultiplePopup_Default = (RelativeLayout) MultipleView.findViewById(R.id.MultiplePopup_Default);
        MultiplePopup_Default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiplePopupWindow.dismiss();
                COUPONPRICE = "0";
                TYPE = "REFRESH";
                Page = 1;
                getList();
            }
        });
        RelativeLayout MultiplePopup_Low = (RelativeLayout) MultipleView.findViewById(R.id.MultiplePopup_Low);
        MultiplePopup_Low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COUPONPRICE = "1";
                TYPE = "REFRESH";
                Page = 1;
                getList();
                MultiplePopupWindow.dismiss();
            }
        });
        RelativeLayout MultiplePopup_High = (RelativeLayout) MultipleView.findViewById(R.id.MultiplePopup_High);
        MultiplePopup_High.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COUPONPRICE = "2";
                TYPE = "REFRESH";
                Page = 1;
                getList();
                MultiplePopupWindow.dismiss();
            }
        });

        // Sized to full width and content height. Focus is enabled on the next lines so the window
        // takes input while shown.
        MultiplePopupWindow = new PopupWindow(MultipleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A non-null background lets outside touches and Back dismiss the window on platform
        // versions that require one.
        MultiplePopupWindow.setBackgroundDrawable(getDrawable());
        MultiplePopupWindow.setOutsideTouchable(true);
        MultiplePopupWindow.setFocusable(true);
        //监听关闭
        MultiplePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Any touch that reaches the popup's root closes the window. Returning false leaves the
        // event unconsumed.
        MultipleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //触摸弹出内容时，如果弹窗正在显示则关闭
                if (MultiplePopupWindow != null && MultiplePopupWindow.isShowing()) {
                    MultiplePopupWindow.dismiss();
                }
                return false;
            }
        });
    }

    /*设置窗体背景透明*/
    public void backgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        handler.post(new Runnable() {
            @Override
            public void run() {
                lp.alpha = bgAlpha;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * A transparent oval. It exists only to give the popup a non-null background.
     */
    private Drawable getDrawable() {
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getActivity().getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        TYPE = "MORE";
        Page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        TYPE = "REFRESH";
        Page = 1;
        getList();
    }
}
