/*
 * Shows the VIP upgrade offer and starts the upgrade. loadData sends the stored token to the
 * presenter. On a code 1 price response, the model is kept, the price goes into the button text
 * and the description HTML is loaded into the WebView. Tapping the upgrade view then calls
 * getPriceIsZeroData with the token when the price is exactly "0", or otherwise opens PayActivity
 * with the price and closes this screen. A code 2 price response opens LoginActivity, and any
 * other code shows the server message.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.PriceIsZeroModel;
import com.elmedex.shengbei.activity.model.UpgradeVIPModel;
import com.elmedex.shengbei.activity.persenter.UpgradeVIPPersenter;
import com.elmedex.shengbei.activity.persenter.UpgradeVIPPersenterlmpl;
import com.elmedex.shengbei.activity.view.UpgradeVIPView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;

import java.util.HashMap;

public class UpgradeVIPActivity extends SuperBaseLceActivity<View, UpgradeVIPModel, UpgradeVIPView, UpgradeVIPPersenter> implements UpgradeVIPView {

    @BindView(R.id.UpgradeVIP_Description)
    WebView UpgradeVIP_Description;
    @BindView(R.id.UpgradeVIP_Price)
    TextView UpgradeVIP_Price;

    private UpgradeVIPPersenter mPersenter;

    /**
     * Set only by a code 1 price response; it stays null until then, and while it is null
     * UpgradeVIP does nothing.
     */
    private UpgradeVIPModel Model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgradevip);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public UpgradeVIPPersenter createPresenter() {
        return mPersenter = new UpgradeVIPPersenterlmpl(this);
    }

    @OnClick({R.id.UpgradeVIP_Up})
    public void UpgradeVIP() {
        // price not loaded yet
        if (Model == null) {
            return;
        }
        // The price is compared as text, so only the exact string "0" takes the free path; for
        // example, "0.00" goes to payment.
        if (Model.data.price.equals("0")) {
            HashMap<String, String> map = new HashMap<>();
            // Reads the saved "Token" preference, and sends an empty string when none is stored.
            map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
            mPersenter.getPriceIsZeroData(map);
        } else {
            Intent Payintent = new Intent(getApplicationContext(), PayActivity.class);
            // The pay screen gets no order id and the "RechargeOrder" type, with the price passed
            // on unchanged as a string.
            Payintent.putExtra("OrderID", "");
            Payintent.putExtra("Type", "RechargeOrder");
            Payintent.putExtra("OrdrePrice", Model.data.price);
            startActivity(Payintent);
            finish();
        }
    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(UpgradeVIPModel upgradeVIPModel) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        mPersenter.getUpgradeVIPPrice(map);
    }

    @Override
    public void OnUpgradeVIPPriceCallBack(UpgradeVIPModel model) {
        if (model.code == 1) {
            Model = model;
            UpgradeVIP_Price.setText("升级VIP (￥" + model.data.price + ")");
            // The description is wrapped by getHtmlData and loaded with an about:blank base, so
            // relative links in it have no server to resolve against.
            UpgradeVIP_Description.loadDataWithBaseURL("about:blank", getHtmlData(model.data.description), "text/html",
                    "utf-8", null);
        } else if (model.code == 2) {
            // Code 2 opens login without finishing this screen.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnPriceIsZeroCallBack(PriceIsZeroModel model) {
        // Both outcomes show the server message, but only success closes the screen.
        if (model.code == 1) {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width, and the img rule caps images at the
        // page width while keeping their aspect ratio.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
