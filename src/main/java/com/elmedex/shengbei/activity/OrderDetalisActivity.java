/*
 * Shows one sub-order's details and offers the next step for its status: pay, confirm receipt,
 * comment or cancel. loadData reads the order id from the intent, builds a request map holding the
 * token and that id, and passes it to the presenter made in createPresenter. The presenter replies
 * through OnOrderDetalisCallBack, which fills the screen and stores the response in Model. The
 * label that callback puts on the main button is also the value OnClick switches on. The cancel
 * and receipt callbacks reload the details when they succeed.
 */
package com.elmedex.shengbei.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.OrderDetalisGoodsAdpater;
import com.elmedex.shengbei.activity.model.CanleOrderModel;
import com.elmedex.shengbei.activity.model.OrderDetalisModel;
import com.elmedex.shengbei.activity.persenter.OrderDetalisPersenter;
import com.elmedex.shengbei.activity.persenter.OrderDetalisPersenterlmpl;
import com.elmedex.shengbei.activity.view.OrderDetalisView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.utils.TimeUtils;
import com.elmedex.shengbei.widget.MyListView;

import java.util.HashMap;

public class OrderDetalisActivity extends SuperBaseLceActivity<View, OrderDetalisModel, OrderDetalisView, OrderDetalisPersenter> implements OrderDetalisView {
    @BindView(R.id.OrderDetalisGoodsList)
    MyListView OrderDetalisGoodsList;
    @BindView(R.id.OrderDetalis_Button)
    TextView OrderDetalis_Button;
    @BindView(R.id.OrderDetalis_CanleButton)
    TextView OrderDetalis_CanleButton;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.OrderDetalis_OrderStatus)
    TextView OrderDetalis_OrderStatus;
    @BindView(R.id.OrderDetalis_OrderNo)
    TextView OrderDetalis_OrderNo;
    @BindView(R.id.OrderDetalisAddressName)
    TextView OrderDetalisAddressName;
    @BindView(R.id.OrderDetalisAddressPhone)
    TextView OrderDetalisAddressPhone;
    @BindView(R.id.OrderDetalisAddressAddress)
    TextView OrderDetalisAddressAddress;
    @BindView(R.id.OrderDetalis_GoodsTotalPrice)
    TextView OrderDetalis_GoodsTotalPrice;
    @BindView(R.id.OrderDetalis_OrderPostage)
    TextView OrderDetalis_OrderPostage;
    @BindView(R.id.OrderDetalis_OrderPrice)
    TextView OrderDetalis_OrderPrice;
    @BindView(R.id.OrderDetalis_CreatTime)
    TextView OrderDetalis_CreatTime;
    @BindView(R.id.OrderDetalis_PayTime)
    TextView OrderDetalis_PayTime;
    @BindView(R.id.OrderDetalis_OrderStatusImage1)
    ImageView OrderDetalis_OrderStatusImage1;
    @BindView(R.id.OrderDetalis_OrderStatusImage2)
    ImageView OrderDetalis_OrderStatusImage2;
    private String OrderID;
    /**
     * Set only in createPresenter, yet loadData and the click handlers call it, so they depend on
     * createPresenter having run first.
     */
    private OrderDetalisPersenter mPersenter;
    /**
     * Holds the last response that had code 1. The pay and comment actions read sub_order_no,
     * order_total_price and goods_list from it, so they need such a response to have arrived.
     */
    private OrderDetalisModel Model;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderdetalis);
        ButterKnife.bind(this);

    }

    @Override
    public void showLoading(boolean b) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable throwable, boolean b) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(OrderDetalisModel orderDetalisModel) {

    }

    @Override
    public void loadData(boolean b) {
        // OrderID is re-read from the intent on every load, and the receipt and cancel requests
        // reuse it.
        OrderID = getIntent().getStringExtra("OrderID");
        HashMap<String, String> map = new HashMap<>();
        // The token comes from default shared preferences under "Token"; if it is absent, an empty
        // string is sent.
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("sub_order_id", OrderID);
        mPersenter.getOrderDetalis(map);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public OrderDetalisPersenter createPresenter() {
        mPersenter = new OrderDetalisPersenterlmpl(this);
        return mPersenter;
    }

    @SuppressLint("ResourceType")
    @Override
    public void OnOrderDetalisCallBack(OrderDetalisModel model) {

        // Only code 1 fills the screen. Code 2 does nothing here, and any other code shows the
        // server's msg in a long toast.
        if (model.code == 1) {
            // The loading overlay is hidden only on code 1, so any other reply leaves it showing.
            loadingView.setVisibility(View.GONE);
            Model = model;
            OrderDetalis_OrderStatus.setText(model.data.order_status.text);
            OrderDetalis_OrderNo.setText("订单编号：" + model.data.order_no);
            OrderDetalisAddressName.setText(model.data.address.name);
            OrderDetalisAddressPhone.setText(model.data.address.mobile);
            // Joins province, city, region and detail with commas.
            OrderDetalisAddressAddress.setText(model.data.address.region.province + "," + model.data.address.region.city + "," +
                    model.data.address.region.region + "," + model.data.address.detail);
            OrderDetalis_GoodsTotalPrice.setText("￥" + model.data.total_price);
            OrderDetalis_OrderPostage.setText("￥" + model.data.express_price);
            OrderDetalis_OrderPrice.setText("￥" + model.data.order_total_price);
            // createtime must be a numeric string, because Long.parseLong throws
            // NumberFormatException on anything else. The number is handed to TimeUtils as
            // milliseconds.
            OrderDetalis_CreatTime.setText("创建时间：" + TimeUtils.getDateTimeFromMillisecond(Long.parseLong(model.data.createtime)));
            // An empty pay_time is shown as awaiting payment rather than parsed.
            if (model.data.pay_time.equals("")) {
                OrderDetalis_PayTime.setText("付款时间：待付款");
            } else {
                OrderDetalis_PayTime.setText("付款时间：" + TimeUtils.getDateTimeFromMillisecond(Long.parseLong(model.data.pay_time)));
            }

            // Each response gets a new adapter, which replaces the whole list.
            OrderDetalisGoodsAdpater adpater = new OrderDetalisGoodsAdpater(model.data.goods_list, getApplicationContext());
            OrderDetalisGoodsList.setAdapter(adpater);

            // The status value string sets the main button's label, whether the cancel button is
            // visible, and the background of the two status images. For example, "40" shows 确认收货
            // with the first image solid and the second dotted. Values not listed here leave all
            // of these views unchanged.
            if (model.data.order_status.value.equals("10")) {
                OrderDetalis_Button.setText("去支付");
                OrderDetalis_CanleButton.setVisibility(View.VISIBLE);
                OrderDetalis_OrderStatusImage1.setBackgroundResource(R.drawable.dottedlineshape);
                OrderDetalis_OrderStatusImage2.setBackgroundResource(R.drawable.dottedlineshape);
            } else if (model.data.order_status.value.equals("20")) {
                // Statuses "20", "30" and "70" hide the main button, so OnClick cannot be reached
                // for them.
                OrderDetalis_Button.setVisibility(View.GONE);
                OrderDetalis_CanleButton.setVisibility(View.GONE);
                OrderDetalis_OrderStatusImage1.setBackgroundResource(R.drawable.solidlineshape);
                OrderDetalis_OrderStatusImage2.setBackgroundResource(R.drawable.solidlineshape);
            } else if (model.data.order_status.value.equals("30")) {
                OrderDetalis_Button.setVisibility(View.GONE);
                OrderDetalis_CanleButton.setVisibility(View.GONE);
                OrderDetalis_OrderStatusImage1.setBackgroundResource(R.drawable.solidlineshape);
                OrderDetalis_OrderStatusImage2.setBackgroundResource(R.drawable.dottedlineshape);
            } else if (model.data.order_status.value.equals("40")) {
                OrderDetalis_Button.setText("确认收货");
                OrderDetalis_CanleButton.setVisibility(View.GONE);
                OrderDetalis_OrderStatusImage1.setBackgroundResource(R.drawable.solidlineshape);
                OrderDetalis_OrderStatusImage2.setBackgroundResource(R.drawable.dottedlineshape);
            } else if (model.data.order_status.value.equals("50")) {
                // "50" and "60" give identical views.
                OrderDetalis_Button.setText("去评论");
                OrderDetalis_CanleButton.setVisibility(View.GONE);
                OrderDetalis_OrderStatusImage1.setBackgroundResource(R.drawable.solidlineshape);
                OrderDetalis_OrderStatusImage2.setBackgroundResource(R.drawable.solidlineshape);
            } else if (model.data.order_status.value.equals("60")) {
                OrderDetalis_Button.setText("去评论");
                OrderDetalis_CanleButton.setVisibility(View.GONE);
                OrderDetalis_OrderStatusImage1.setBackgroundResource(R.drawable.solidlineshape);
                OrderDetalis_OrderStatusImage2.setBackgroundResource(R.drawable.solidlineshape);
            } else if (model.data.order_status.value.equals("70")) {
                OrderDetalis_Button.setVisibility(View.GONE);
                OrderDetalis_CanleButton.setVisibility(View.GONE);
                OrderDetalis_OrderStatusImage1.setBackgroundResource(R.drawable.solidlineshape);
                OrderDetalis_OrderStatusImage2.setBackgroundResource(R.drawable.solidlineshape);
            }
        } else if (model.code == 2) {

        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnCanleOrderCallBack(CanleOrderModel model) {
        // On success the details are reloaded, so the status and buttons reflect the change.
        if (model.code == 1) {
            loadData(true);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnReceiptOrderCallBack(CanleOrderModel model) {
        // Handled the same way as the cancel reply: reload on success, otherwise show the server's
        // msg in a toast.
        if (model.code == 1) {
            loadData(true);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.OrderDetalis_Button})
    public void OnClick(TextView view) {
        // Dispatch is by the visible label, so these strings must match exactly what
        // OnOrderDetalisCallBack sets. Changing a label in only one of the two places silently
        // disables that action.
        switch (view.getText().toString()) {
            case "去支付":
                Intent Payintent = new Intent(getApplicationContext(), PayActivity.class);
                // The value sent under the "OrderID" key is the response's sub_order_no, not the
                // OrderID read from the intent.
                Payintent.putExtra("OrderID", Model.data.sub_order_no);
                Payintent.putExtra("Type", "OrderList");
                Payintent.putExtra("OrdrePrice", Model.data.order_total_price);
                startActivity(Payintent);
                break;
            case "确认收货":
                HashMap<String, String> map = new HashMap<>();
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                map.put("sub_order_id", OrderID);
                mPersenter.getReceiptOrder(map);
                break;
            case "去评论":
                Intent intent = new Intent(getApplicationContext(), CommentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("OrderNo", Model.data.sub_order_no);
                // The shop id is taken from the first goods item only, and get(0) throws if
                // goods_list is empty.
                intent.putExtra("ShopID", Model.data.goods_list.get(0).shop_id);
                startActivity(intent);
                break;
        }
    }

    @OnClick(R.id.OrderDetalis_CanleButton)
    public void OnCanleOrder(View view) {
        // Builds the same token and sub_order_id map as loadData; the reply arrives in
        // OnCanleOrderCallBack.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("sub_order_id", OrderID);
        mPersenter.getCanleOrder(map);
    }

    @OnClick(R.id.OrderDetalisBack)
    public void OnCanle() {
        finish();
    }
}
