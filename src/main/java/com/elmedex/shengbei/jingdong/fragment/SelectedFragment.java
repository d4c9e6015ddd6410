/*
 * Builds a JD tab with a top card carousel, a middle banner, a grid of lists from the
 * selected-list request, and a two-column hot-goods grid loaded six at a time. loadData fires
 * three presenter requests at once. Each answer comes back on its own callback (OnBannerCallBack,
 * OnSelectedListCallBack or OnJDHotGoodsCallBack), so they may arrive in any order.
 * Pull-to-refresh and load-more re-request only the hot goods, through getDataList, after setting
 * Page and TYPE; OnJDHotGoodsCallBack then reads TYPE to replace or append. Banner taps open a
 * goods page, the login screen or JDUtlis.gotoJD, depending on each item's open_type.
 */
package com.elmedex.shengbei.jingdong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;
import com.elmedex.shengbei.jingdong.JDSelectedListActivity;
import com.elmedex.shengbei.jingdong.JDUtlis;
import com.elmedex.shengbei.jingdong.adpater.JDHomePicAdpater;
import com.elmedex.shengbei.jingdong.adpater.JDHotGoodsAdpater;
import com.elmedex.shengbei.jingdong.adpater.MidBannerAdpater;
import com.elmedex.shengbei.jingdong.adpater.SelectedListAdpater;
import com.elmedex.shengbei.jingdong.model.JDHotGoodsModel;
import com.elmedex.shengbei.jingdong.model.JDSelectedBannerModel;
import com.elmedex.shengbei.jingdong.model.SelectedModel;
import com.elmedex.shengbei.jingdong.persenter.SelectedPersenter;
import com.elmedex.shengbei.jingdong.persenter.SelectedPersenterlmpl;
import com.elmedex.shengbei.jingdong.view.SelectedView;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.widget.CardTransformer;
import com.elmedex.shengbei.widget.CustomRefreshHeader;
import com.elmedex.shengbei.widget.MyGridView;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.HashMap;

public class SelectedFragment extends SuperBaseLceFragment<View, SelectedModel, SelectedView, SelectedPersenter> implements SelectedView, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.Selected_ViewPager)
    ViewPager Selected_ViewPager;
    @BindView(R.id.Selected_MidViewPager)
    ViewPager Selected_MidViewPager;
    @BindView(R.id.Selected_GoodsList)
    RecyclerView Selected_GoodsList;
    @BindView(R.id.Selected_SmartRefresh)
    SmartRefreshLayout Selected_SmartRefresh;
    @BindView(R.id.JDSelected_Selected)
    MyGridView JDSelected_Selected;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;

    private View view;
    /**
     * Screen width in pixels, read once in getInitView to size the top banner.
     */
    private int width;
    private int heigth;
    private Context mContext;
    /**
     * NORMAL for the first hot-goods load, then REFRESH or MORE once a gesture has run; only
     * OnJDHotGoodsCallBack reads it.
     */
    private String TYPE = "NORMAL";
    /**
     * 1-based hot-goods page; reset by onRefresh and raised by onLoadmore.
     */
    private int Page = 1;

    private SelectedPersenter mPersenter;
    private JDHotGoodsAdpater hotGoodsAdpater;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.selectedfragment, null, false);
        // mContext must be set before getInitView, which reads the window service through it.
        mContext = getActivity();
        ButterKnife.bind(this, view);
        getInitView();
        return view;
    }

    public void getInitView() {
        Selected_SmartRefresh.setOnRefreshListener(this);
        Selected_SmartRefresh.setOnLoadmoreListener(this);
        CustomRefreshHeader header = new CustomRefreshHeader(getContext());
        Selected_SmartRefresh.setRefreshHeader(header);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();

        // The cast requires the top ViewPager to sit in a LinearLayout; its height is set to half
        // the screen width, e.g. a 1080 px wide screen gives a 540 px tall banner.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) Selected_ViewPager.getLayoutParams();
        linearParams.height = width / 2;
        Selected_ViewPager.setLayoutParams(linearParams);

        // With nested scrolling off, the RecyclerView does not dispatch its scrolling to a
        // nested-scrolling parent.
        Selected_GoodsList.setNestedScrollingEnabled(false);
        GridLayoutManager Projectms = new GridLayoutManager(mContext, 2);
        Selected_GoodsList.setLayoutManager(Projectms);
        Selected_GoodsList.addItemDecoration(new SpaceItemDecoration1(20, 2));
        // One adapter for the fragment's life: later hot-goods pages reach it through getRefresh
        // or getMore.
        hotGoodsAdpater = new JDHotGoodsAdpater(mContext);
        Selected_GoodsList.setAdapter(hotGoodsAdpater);
    }

    @Override
    public void OnSelectedListCallBack(SelectedModel model) {
        if (model.code == 1) {
            // A new adapter is built over model.data each time this arrives; on failure the grid
            // keeps whatever it had.
            SelectedListAdpater adpater = new SelectedListAdpater(mContext, model.data);
            JDSelected_Selected.setAdapter(adpater);
            JDSelected_Selected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // position indexes model.data directly, so grid order must match list order;
                    // the tapped item's elite_id goes out as ID, together with its name.
                    Intent intent = new Intent(mContext, JDSelectedListActivity.class);
                    intent.putExtra("ID", model.data.get(position).elite_id);
                    intent.putExtra("name", model.data.get(position).name);
                    startActivity(intent);
                }
            });
        } else {
            Toast.makeText(mContext, model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnBannerCallBack(final JDSelectedBannerModel model) {
        if (model.code == 1) {

            // Top carousel: up to 2 pages are kept on each side, with 120 px between pages and
            // children not clipped, so drawing can extend past their bounds; CardTransformer is
            // applied with reverse drawing order.
            final JDHomePicAdpater adpater = new JDHomePicAdpater(mContext, Selected_ViewPager, model.data.jd_top_banner);
            Selected_ViewPager.setAdapter(adpater);
            Selected_ViewPager.setOffscreenPageLimit(2);
            Selected_ViewPager.setPageMargin(120);
            Selected_ViewPager.setClipChildren(false);
            Selected_ViewPager.setPageTransformer(true, new CardTransformer());
            adpater.setItemClickListener(new JDHomePicAdpater.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // Routing by open_type.value: jd_detail opens the goods page for a logged-in
                    // user or the login screen otherwise, jd_native hands the url to
                    // JDUtlis.gotoJD, and any other value does nothing.
                    if (model.data.jd_top_banner.get(index).open_type.value.equals("jd_detail")) {
                        // Login state is read from the default shared preferences on each tap, so
                        // a login made after the banner loaded takes effect without a reload.
                        if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("IsLogin", false)) {
                            Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                            intent.putExtra("ID", model.data.jd_top_banner.get(index).goods_id);
                            // Type is sent as the string 22, and the item's goods_id as ID.
                            intent.putExtra("Type", "22");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            // The login screen is started through mContext with
                            // FLAG_ACTIVITY_NEW_TASK, whereas the goods page is started by the
                            // fragment itself.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    } else if (model.data.jd_top_banner.get(index).open_type.value.equals("jd_native")) {
                        new JDUtlis().gotoJD(model.data.jd_top_banner.get(index).url, mContext);
                    }

                }
            });

            // The middle banner follows the same tap rules as the top one but keeps the
            // ViewPager's default paging and transform.
            MidBannerAdpater midBannerAdpater = new MidBannerAdpater(mContext, Selected_MidViewPager, model.data.jd_mid_banner);
            Selected_MidViewPager.setAdapter(midBannerAdpater);

            midBannerAdpater.setItemClickListener(new MidBannerAdpater.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    if (model.data.jd_mid_banner.get(index).open_type.value.equals("jd_detail")) {
                        if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("IsLogin", false)) {
                            Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                            intent.putExtra("ID", model.data.jd_mid_banner.get(index).goods_id);
                            intent.putExtra("Type", "22");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    } else if (model.data.jd_mid_banner.get(index).open_type.value.equals("jd_native")) {
                        new JDUtlis().gotoJD(model.data.jd_mid_banner.get(index).url, mContext);
                    }

                }
            });
        } else {
            Toast.makeText(mContext, model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnJDHotGoodsCallBack(JDHotGoodsModel model) {
        if (model.code == 1) {
            // loadingView hides on the first success and is never shown again here; on failure it
            // stays as it was.
            loadingView.setVisibility(View.GONE);
            if (TYPE.equals("MORE")) {
                if (Selected_SmartRefresh != null) {
                    Selected_SmartRefresh.finishLoadmore();
                }
                // An empty load-more page leaves the list and Page unchanged and only tells the
                // user there is no data.
                if (model.data.size() == 0) {
                    Toast.makeText(mContext, "没有数据", Toast.LENGTH_LONG).show();
                } else {
                    hotGoodsAdpater.getMore(model.data);
                }
            } else if (TYPE.equals("REFRESH")) {
                if (Selected_SmartRefresh != null) {
                    Selected_SmartRefresh.finishRefresh();
                }

                // REFRESH and NORMAL both replace the grid's contents, even with an empty list.
                hotGoodsAdpater.getRefresh(model.data);
            } else if (TYPE.equals("NORMAL")) {
                if (Selected_SmartRefresh != null) {
                    Selected_SmartRefresh.finishRefresh();
                }

                hotGoodsAdpater.getRefresh(model.data);
            }
        } else {
            // The failure path does not check TYPE, so it stops both the refresh and the load-more
            // spinner, whichever was running.
            if (Selected_SmartRefresh != null) {
                Selected_SmartRefresh.finishRefresh();
                Selected_SmartRefresh.finishLoadmore();
            }
            Toast.makeText(mContext, model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void attachData(SelectedModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

        // The selected-list request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        mPersenter.getSelectedListData(map);

        HashMap<String, String> bannermap = new HashMap<>();
        bannermap.put("os", "android");
        // Token comes from the default shared preferences, falling back to an empty string when
        // none is stored.
        bannermap.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
        mPersenter.getBannerData(bannermap);

        // Hot goods go last and use the current Page and TYPE, which start at 1 and NORMAL.
        getDataList();

    }

    public void getDataList() {
        HashMap<String, String> hotmap = new HashMap<>();
        // The hot-goods request is fixed to elite_id 1 with six items per page.
        hotmap.put("elite_id", "1");
        hotmap.put("page", Page + "");
        hotmap.put("page_size", "6");
        hotmap.put("os", "android");
        mPersenter.getJDHotGoodsData(hotmap);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public SelectedPersenter createPresenter() {
        // Stored in mPersenter because loadData and getDataList call through that field; both
        // would throw NullPointerException before this runs.
        return mPersenter = new SelectedPersenterlmpl(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Page and TYPE must both be set before getDataList so the callback appends the new page.
        Page++;
        TYPE = "MORE";
        getDataList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Only the hot goods reload; the banners and the selected-list grid keep what they show.
        Page = 1;
        TYPE = "REFRESH";
        getDataList();
    }
}
