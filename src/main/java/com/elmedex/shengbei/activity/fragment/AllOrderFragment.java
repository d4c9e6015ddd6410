/*
 * Shows one category of orders in a paged list with pull-to-refresh and load-more, backed by an
 * OrderPersenter. onResume calls loadData, which calls onRefresh to request page 1, and swiping up
 * calls onLoadmore for the next page. Both send token, type and page through the presenter. The
 * reply comes back in OrderListCallBack, which reads the TYPE field set by the last request to
 * decide whether to append rows or replace them. A row's confirm-receipt action also goes through
 * the presenter, and a successful reply reloads the list from page 1.
 */
package com.elmedex.shengbei.activity.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.OrderAdpater;
import com.elmedex.shengbei.activity.model.CanleOrderModel;
import com.elmedex.shengbei.activity.model.OrderModel;
import com.elmedex.shengbei.activity.persenter.OrderPersenter;
import com.elmedex.shengbei.activity.persenter.OrderPersenterlmpl;
import com.elmedex.shengbei.activity.view.OrderView;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;

import java.util.HashMap;

/**
 * The order type arrives through a constructor argument rather than an arguments Bundle, so lint's
 * check for a no-argument fragment constructor is suppressed.
 */
@SuppressLint("ValidFragment")
public class AllOrderFragment extends SuperBaseLceFragment<View, OrderModel, OrderView, OrderPersenter> implements OrderView, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.OrderList)
    RecyclerView OrderList;
    @BindView(R.id.OrderList_Image)
    RelativeLayout OrderList_Image;
    @BindView(R.id.OrderList_Smart)
    SmartRefreshLayout OrderList_Smart;

    private Context mContext;
    /**
     * Holds "REFRESH" or "LOADMORE" for the request in flight; OrderListCallBack branches on it,
     * so it must be set before the presenter is called.
     */
    private String TYPE = "REFRESH";
    /**
     * Sent as the "type" parameter of every list request; the constructor replaces this default.
     */
    private String OrderType = "all";
    /**
     * Page last requested: reset to 1 on refresh and raised before each load-more, so after a
     * refresh and two load-mores it is 3.
     */
    private int PAGE = 1;
    private OrderAdpater adpater;
    /**
     * Assigned in createPresenter and used by every request method and by the adapter's confirm
     * callback.
     */
    private OrderPersenter mPersenter;

    private View view;


    @SuppressLint("ValidFragment")
    public AllOrderFragment(String P_OrderType) {
        OrderType = P_OrderType;
    }

    @Override
    public void attachData(OrderModel data) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.orderfragment,null);
        ButterKnife.bind(this,view);
        // getInit and every request read SharedPreferences through mContext, so it is set before
        // getInit runs.
        mContext = getActivity();

        getInit();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, which drops any extra pages loaded by load-more.
        loadData(true);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The pullToRefresh flag is ignored; every load is a page-1 refresh.
        onRefresh(OrderList_Smart);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public OrderPersenter createPresenter() {
        return mPersenter = new OrderPersenterlmpl(this);
    }

    @Override
    public void OrderListCallBack(OrderModel model) {
        // Load-more reply: stop the footer spinner, then append the rows, or on an empty page keep
        // the existing rows and toast that all data has loaded.
        if (TYPE.equals("LOADMORE")) {

            if (OrderList_Smart != null) {
                OrderList_Smart.finishLoadmore();
            }

            if (model.data.list.size() != 0) {
                adpater.getDataMore(model.data.list);
            } else {
                Toast.makeText(mContext, "数据全部加载完成", Toast.LENGTH_LONG).show();
            }
        } else {
            // Refresh reply: an empty first page hides the list and shows the empty-state image;
            // otherwise the list is shown and the adapter's rows are replaced.
            if (OrderList_Smart != null) {
                OrderList_Smart.finishRefresh();
            }

            if(model.data.list.size()==0){
                OrderList_Smart.setVisibility(View.GONE);
                OrderList_Image.setVisibility(View.VISIBLE);
            }else{
                OrderList_Smart.setVisibility(View.VISIBLE);
                OrderList_Image.setVisibility(View.GONE);
                adpater.getDataRefresh(model.data.list);
            }

        }
    }

    @Override
    public void OnConfirmReceiptCallBack(CanleOrderModel model) {
        // Code 1 means success and reloads the list from page 1; any other code shows the server's
        // msg.
        if(model.code==1){
            loadData(true);
        }else{
            Toast.makeText(mContext, model.msg, Toast.LENGTH_LONG).show();
        }
    }

    public void getInit() {

        // The fragment handles both gestures itself, so they route to onRefresh and onLoadmore.
        OrderList_Smart.setOnRefreshListener(this);
        OrderList_Smart.setOnLoadmoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        OrderList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adpater = new OrderAdpater(mContext);
        OrderList.setAdapter(adpater);

        // Each row's confirm-receipt action posts its sub_order_id with the stored token, and the
        // reply arrives in OnConfirmReceiptCallBack.
        adpater.setConfirmReceiptCallBack(new OrderAdpater.ConfirmReceiptCallBack() {
            @Override
            public void onCallBack(String sub_order_id) {
                HashMap<String, String> map = new HashMap<String, String>();
                // With no stored Token, an empty string is sent.
                map.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
                map.put("sub_order_id", sub_order_id);
                mPersenter.getConfirmReceipt(map);
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        TYPE = "REFRESH";
        // Resetting PAGE here makes the next load-more ask for page 2.
        PAGE = 1;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
        map.put("type", OrderType);
        map.put("page", PAGE + "");
        mPersenter.getOrderList(map);
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        TYPE = "LOADMORE";
        // PAGE is raised before the request and is not lowered after an empty reply, so a further
        // swipe asks for the page after that one.
        PAGE += 1;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(mContext).getString("Token", ""));
        map.put("type", OrderType);
        map.put("page", PAGE + "");
        mPersenter.getOrderList(map);
    }

}
