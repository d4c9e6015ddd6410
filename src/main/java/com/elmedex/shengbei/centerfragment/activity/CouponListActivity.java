/*
 * Shows the logged-in user's coupons in a vertical RecyclerView and lets them delete a checked
 * subset. loadData sends the stored token with fixed paging to the presenter. The reply lands in
 * OnCouponListCallBack, which swaps mDataList and builds a new adapter over that same list. The
 * manage view toggles edit mode through switchEditable, which flips each item's checkbox flag. The
 * delete button collects checked ids into a request, and a successful reply in
 * OnDeteleCouponListCallBack asks for the list again and leaves edit mode.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.centerfragment.adpater.CouponListAdpater;
import com.elmedex.shengbei.centerfragment.model.CouponListModel;
import com.elmedex.shengbei.centerfragment.model.DeteleCouponListModel;
import com.elmedex.shengbei.centerfragment.persenter.CouponListPersenter;
import com.elmedex.shengbei.centerfragment.persenter.CouponListPersenterlmpl;
import com.elmedex.shengbei.centerfragment.view.CouponListView;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponListActivity extends SuperBaseLceActivity<View, CouponListModel, CouponListView, CouponListPersenter> implements CouponListView {
    @BindView(R.id.CouponList_List)
    RecyclerView CouponList_List;
    private CouponListPersenter mPersenter;
    @BindView(R.id.FootprintList_Image)
    RelativeLayout FootprintList_Image;
    @BindView(R.id.CouponListManager)
    TextView CouponListManager;
    @BindView(R.id.BT_delete_coupon)
    Button BT_delete_coupon;
    /**
     * True while item checkboxes are shown and the delete button is visible; it is flipped only by
     * the manage click and reset to false after a successful delete.
     */
    public boolean isEditable = false;
    /**
     * Rebuilt for every non-empty list reply, and switchEditable calls it unguarded, so it must
     * exist before edit mode is toggled.
     */
    public CouponListAdpater adpater;
    /**
     * Starts empty, is replaced by each non-empty server list and reset to empty on an empty one,
     * so size() > 0 also means adpater has been set.
     */
    private List<CouponListModel.DataBean.DataDataBean> mDataList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.couponlist);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getInitView();
    }

    @Override
    protected void initInject() {

    }

    @Override
    public CouponListPersenter createPresenter() {
        // Kept in mPersenter so the click handler and loadData can call the presenter directly.
        mPersenter = new CouponListPersenterlmpl(this);
        return mPersenter;
    }

    @OnClick({R.id.CouponList_Back, R.id.CouponListManager, R.id.BT_delete_coupon})
    public void OnClick(View V) {
        switch (V.getId()) {
            case R.id.CouponList_Back:
                finish();
                break;
            case R.id.CouponListManager:
                // The size guard keeps switchEditable from running before the first non-empty
                // reply has created adpater; with no coupons the click does nothing.
                if (mDataList.size() > 0) {
                    // Item flags are flipped first, then isEditable. For example, starting from
                    // isEditable false, the checkboxes become visible, isEditable becomes true and
                    // the delete button appears.
                    switchEditable();
                    if (!isEditable) {
                        isEditable = true;
                        BT_delete_coupon.setVisibility(View.VISIBLE);
                    } else {
                        isEditable = false;
                        BT_delete_coupon.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.BT_delete_coupon:
                String ids = "";
                // Builds a comma-terminated id string from the checked items, e.g. checked ids 3
                // and 7 give "3,7,", which is sent as is.
                for (CouponListModel.DataBean.DataDataBean bean : mDataList) {
                    if (bean.isChecked()) {
                        ids += bean.id + ",";
                    }
                }
                // An empty string means no item was checked, so no request is made and a toast is
                // shown instead.
                if (!TextUtils.isEmpty(ids)) {
                    HashMap<String, String> DeteleMap = new HashMap<>();
                    DeteleMap.put("ids", ids);
                    // The token falls back to an empty string when none is stored, and the request
                    // is still sent.
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    String Token = preferences.getString("Token", "");
                    DeteleMap.put("token", Token);
                    mPersenter.getDeteleCouponListData(DeteleMap);
                } else {
                    Toast.makeText(getApplicationContext(), "您还没有选择优惠券", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    public void getInitView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        CouponList_List.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpaceItemDecoration decoration = new SpaceItemDecoration(0, 2);
        CouponList_List.addItemDecoration(decoration);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // The same fixed message is shown for every error this view receives, whichever request
        // failed.
        Toast.makeText(getApplicationContext(), "删除失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(CouponListModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Always asks for page 1 with 10 items, so only the first page is ever requested here.
        HashMap<String, String> map = new HashMap<>();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CouponListActivity.this.getApplicationContext());
        String Token = preferences.getString("Token", "");
        map.put("token", Token);
        map.put("page", "1");
        map.put("page_size", "10");
        map.put("os", "android");
        mPersenter.getCouponListData(map);
    }

    @Override
    public void OnCouponListCallBack(CouponListModel couponListModel) {
        // Code 1 means success. Any other code shows the server's msg and leaves the list, views
        // and edit state unchanged.
        if (couponListModel.code == 1) {
            if (couponListModel.data.data == null || couponListModel.data.data.size() == 0) {
                // A fresh empty list replaces the old one, so later manage clicks see size 0 and
                // do nothing.
                mDataList = new ArrayList<>();
                FootprintList_Image.setVisibility(View.VISIBLE);
                CouponList_List.setVisibility(View.GONE);
            } else {
                FootprintList_Image.setVisibility(View.GONE);
                CouponList_List.setVisibility(View.VISIBLE);
                // mDataList and the new adapter hold the same list object, so flag changes made in
                // switchEditable appear after notifyDataSetChanged.
                mDataList = couponListModel.data.data;
                adpater = new CouponListAdpater(getApplicationContext(), couponListModel.data.data);
                CouponList_List.setAdapter(adpater);

            }
        } else {
            Toast.makeText(getApplicationContext(), couponListModel.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnDeteleCouponListCallBack(DeteleCouponListModel deteleCouponListModel) {
        if (deteleCouponListModel.code == 1) {
            // The reload is requested before the edit state is cleared. switchEditable then acts
            // on whatever mDataList holds at that moment.
            loadData(true);
            BT_delete_coupon.setVisibility(View.GONE);
            isEditable = false;
            switchEditable();
        } else {
            Toast.makeText(getApplicationContext(), deteleCouponListModel.msg, Toast.LENGTH_LONG).show();
        }
    }

    private void switchEditable() {
        // Each call inverts visibility rather than setting it, so calls must alternate between
        // entering and leaving edit mode. Checks are cleared in both directions.
        for (CouponListModel.DataBean.DataDataBean bean : mDataList) {
            bean.setCheckBoxVisible(!bean.isCheckBoxVisible());
            bean.setChecked(false);
        }
        adpater.notifyDataSetChanged();
    }
}
