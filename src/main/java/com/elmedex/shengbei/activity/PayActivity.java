package com.elmedex.shengbei.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.AliPayModel;
import com.elmedex.shengbei.activity.model.PayModel;
import com.elmedex.shengbei.activity.model.WeChatModel;
import com.elmedex.shengbei.activity.persenter.PayPersenter;
import com.elmedex.shengbei.activity.persenter.PayPersenterlmpl;
import com.elmedex.shengbei.activity.view.PayView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Pay screen. Shows the amount, asks the server for the payment parameters of the chosen way (the
 * endpoint depends on Type) and hands them to WeChat or Alipay. The screen then shows the result;
 * an unfinished payment leaves the order unpaid.
 * Extras: OrderID (order_no, or sub_order_no for "OrderList"), OrdrePrice, Type (CreateOrder,
 * OrderList, RechargeOrder, BeautifulOrder, TourismOrder) and ProjectID (BeautifulOrder).
 */
public class PayActivity extends SuperBaseLceActivity<View, PayModel, PayView, PayPersenter> implements PayView, View.OnClickListener {

    private PayPersenter mPersenter;

    private String OrderID, OrdrePrice, Type, ProjectID;

    private TextView Pay_Status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay);
        ((TextView) findViewById(R.id.Pay_Price)).setText("￥" + OrdrePrice);
        Pay_Status = findViewById(R.id.Pay_Status);
        findViewById(R.id.PayBack).setOnClickListener(this);
        findViewById(R.id.Pay_WeChat).setOnClickListener(this);
        findViewById(R.id.Pay_AliPay).setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        OrderID = getIntent().getStringExtra("OrderID");
        OrdrePrice = getIntent().getStringExtra("OrdrePrice");
        Type = getIntent().getStringExtra("Type");
        ProjectID = getIntent().getStringExtra("ProjectID");
    }

    @Override
    public PayPersenter createPresenter() {
        return mPersenter = new PayPersenterlmpl(this);
    }

    /**
     * The token, the way ("wechat"/"alipay") and the order the payment is for: the sub-order for
     * "OrderList", the project for "BeautifulOrder", none for a VIP recharge, else the order.
     */
    private HashMap<String, String> getPayMap(String PayType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("pay_type", PayType);
        if (Type.equals("OrderList")) {
            map.put("sub_order_no", OrderID);
        } else if (Type.equals("BeautifulOrder")) {
            map.put("project_id", ProjectID);
        } else if (!Type.equals("RechargeOrder")) {
            map.put("order_no", OrderID);
        }
        return map;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.PayBack:
                finish();
                break;
            case R.id.Pay_WeChat: {
                HashMap<String, String> map = getPayMap("wechat");
                switch (Type) {
                    case "CreateOrder": mPersenter.getWeChatData(map); break;
                    case "OrderList": mPersenter.getOrderListWeChatPay(map); break;
                    case "RechargeOrder": mPersenter.getRechargeOrderWeChatPay(map); break;
                    case "BeautifulOrder": mPersenter.getBeautifulOrderWeChatPay(map); break;
                    case "TourismOrder": mPersenter.getTourismOrderWeChatPay(map); break;
                }
                break;
            }
            case R.id.Pay_AliPay: {
                HashMap<String, String> map = getPayMap("alipay");
                switch (Type) {
                    case "CreateOrder": mPersenter.getAliPayData(map); break;
                    case "OrderList": mPersenter.getOrderListAliPay(map); break;
                    case "RechargeOrder": mPersenter.getRechargeOrderAliPay(map); break;
                    case "BeautifulOrder": mPersenter.getBeautifulOrderAliPay(map); break;
                    case "TourismOrder": mPersenter.getTourismOrderAliPay(map); break;
                }
                break;
            }
        }
    }

    /**
     * Hands the server's parameters to WeChat. No payment result handler exists, so the order stays
     * unpaid here; if WeChat cannot take the request the screen says so.
     */
    @Override
    public void OnWeChatPayCallBack(WeChatModel model) {
        if (model.code == 1) {
            PayReq req = new PayReq();
            req.appId = model.data.appid;
            req.partnerId = model.data.partnerid;
            req.prepayId = model.data.prepayid;
            req.nonceStr = model.data.nonce_str;
            req.timeStamp = model.data.timestamp;
            req.packageValue = "Sign=WXPay";
            req.sign = model.data.sign;
            IWXAPI api = WXAPIFactory.createWXAPI(this, model.data.appid, true);
            api.registerApp(model.data.appid);
            Pay_Status.setText(api.sendReq(req) ? "订单未支付，请在微信中完成支付" : "无法打开微信支付，订单未支付");
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Alipay's PayTask blocks, so it runs on its own thread; resultStatus "9000" is a finished
     * payment, anything else leaves the order unpaid.
     */
    @Override
    public void OnAliPayCallBack(AliPayModel model) {
        if (model.code == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Map<String, String> result = new PayTask(PayActivity.this).payV2(model.data.payinfo, true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Pay_Status.setText(TextUtils.equals(result.get("resultStatus"), "9000") ? "支付成功" : "支付未完成，订单未支付");
                        }
                    });
                }
            }).start();
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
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
    public void attachData(PayModel data) {

    }

    @Override
    public void loadData(boolean isRefresh) {

    }
}
