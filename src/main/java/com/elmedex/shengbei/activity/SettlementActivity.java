/*
 * Runs the order confirmation step for either a cart checkout or a buy-now purchase, chosen by the
 * "Type" extra. On each resume it requests the address list. The first address fills the address
 * panel and triggers a settlement request whose parameters depend on Type; an empty list shows the
 * add-address prompt instead. The settlement reply fills the goods list and the price labels and
 * records the pay price. The adapter reports key/value strings into the shared JSONObject JC.
 * Submitting sends the address, the purchase parameters and JC as a JSON string. A successful
 * reply opens PayActivity with the order number and the recorded price.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.SettlementShopAdpater;
import com.elmedex.shengbei.activity.model.AddressListmodel;
import com.elmedex.shengbei.activity.model.SettlementGoodsModel;
import com.elmedex.shengbei.activity.model.SettlementModel;
import com.elmedex.shengbei.activity.model.SubmitSettlementModel;
import com.elmedex.shengbei.activity.persenter.SettlementPersenter;
import com.elmedex.shengbei.activity.persenter.SettlementPersenterlmpl;
import com.elmedex.shengbei.activity.view.SettlementView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.widget.MyListView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SettlementActivity extends SuperBaseLceActivity<View, SettlementModel, SettlementView, SettlementPersenter> implements SettlementView {

    @BindView(R.id.SubmitOrderShopList)
    MyListView SubmitOrderShopList;

    @BindView(R.id.SubmitOrderAddress_Name)
    TextView SubmitOrderAddress_Name;

    @BindView(R.id.SubmitOrderAddress_Phone)
    TextView SubmitOrderAddress_Phone;

    @BindView(R.id.SubmitOrderAddress_Address)
    TextView SubmitOrderAddress_Address;

    @BindView(R.id.SubmitOrderAddress_Add)
    TextView SubmitOrderAddress_Add;

    @BindView(R.id.SubmitOrderAddress_Relative)
    RelativeLayout SubmitOrderAddress_Relative;

    @BindView(R.id.SubmitOrderAddress_Choice)
    RelativeLayout SubmitOrderAddress_Choice;

    @BindView(R.id.SubmitOrderTotalPrice)
    TextView SubmitOrderTotalPrice;

    @BindView(R.id.SubmitOrderExpressPrice)
    TextView SubmitOrderExpressPrice;

    @BindView(R.id.SubmitOrderPrice)
    TextView SubmitOrderPrice;

    private SettlementPersenter mPersenter;

    /**
     * The purchase parameters come from launch extras and do not change. AddressID and SubmitPrice
     * are filled by the callbacks and stay null until those calls succeed.
     */
    private String AddressID, GooodsID, BuyNumBer, Goods_Sku_Id,Type,JSON,SubmitPrice;

    HashMap<String, String> map = new HashMap<String, String>();

    /**
     * Gathers entries from the adapter callback for the life of the screen. put replaces the value
     * under an existing key, so each key keeps its latest text.
     */
    JSONObject JC = new JSONObject();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settlement);
        ButterKnife.bind(this);
        // Each extra is null when the caller did not supply it.
        GooodsID = getIntent().getStringExtra("GooodsID");
        BuyNumBer = getIntent().getStringExtra("BuyNumBer");
        Goods_Sku_Id = getIntent().getStringExtra("Goods_Sku_Id");
        Type = getIntent().getStringExtra("Type");
        JSON= getIntent().getStringExtra("JSON");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so after returning from MyAddressListActivity the first address is
        // read again and the settlement is requested again.
        loadData(true);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public SettlementPersenter createPresenter() {
        return mPersenter = new SettlementPersenterlmpl(this);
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
    public void attachData(SettlementModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        // The reply arrives in getAddressCallBack, which chains the settlement request.
        mPersenter.getAddress(map);
    }

    @Override
    public void getAddressCallBack(AddressListmodel model) {
        if (model.code == 1) {
            // Only the first address in the list is shown and used.
            if (model.data.list.size() != 0) {
                SubmitOrderAddress_Add.setVisibility(View.GONE);
                SubmitOrderAddress_Relative.setVisibility(View.VISIBLE);
                SubmitOrderAddress_Name.setText(model.data.list.get(0).name);
                SubmitOrderAddress_Phone.setText(model.data.list.get(0).mobile);
                // The parts are joined with single spaces; province A, city B, region C and detail
                // D give "A B C D".
                SubmitOrderAddress_Address.setText(model.data.list.get(0).province + " " + model.data.list.get(0).city + " " + model.data.list.get(0).region + " " + model.data.list.get(0).detail);
                AddressID = model.data.list.get(0).address_id;
                HashMap<String, String> goodsmap = new HashMap<String, String>();
                goodsmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                goodsmap.put("address_id", model.data.list.get(0).address_id);
                // Type must be non-null here. Any value other than "Cart" takes the buy-now
                // branch.
                if (Type.equals("Cart"))
                {
                    // The cart branch passes the JSON extra through unchanged as cart_data.
                    goodsmap.put("cart_data", JSON);
                    mPersenter.getCartSettlementGoods(goodsmap);
                }else {
                    goodsmap.put("goods_id",GooodsID);
                    goodsmap.put("address_id", model.data.list.get(0).address_id);
                    goodsmap.put("goods_num",BuyNumBer);
                    goodsmap.put("goods_sku_id",Goods_Sku_Id);
                    mPersenter.getBuyNowSettlementGoods(goodsmap);
                }

            } else {
                SubmitOrderAddress_Add.setVisibility(View.VISIBLE);
                SubmitOrderAddress_Relative.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void getSettlementGoodsCallBack(SettlementGoodsModel model) {
        if (model.code == 1) {
            // A new adapter replaces the old one on every reply, and a reply follows every resume.
            SettlementShopAdpater adpater = new SettlementShopAdpater(model.data.list, getApplicationContext());
            SubmitOrderShopList.setAdapter(adpater);
            adpater.setSettlementShopCallBack(new SettlementShopAdpater.SettlementShopCallBack() {
                @Override
                public void OnCallBack(HashMap<String, String> map) {
                    // Copies every entry into JC. A JSONException from put is only printed, so
                    // that entry is left out.
                    for (String in : map.keySet()) {
                        String key = in;
                        String message = map.get(in);
                        try {
                            JC.put(key, message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

            });
            // Prices are the server strings with a currency sign added in front; no formatting or
            // arithmetic is done.
            SubmitOrderTotalPrice.setText("￥" + model.data.order_total_price);
            SubmitOrderExpressPrice.setText("￥" + model.data.express_price);
            SubmitOrderPrice.setText("合计:￥" + model.data.order_pay_price);
            // Kept for PayActivity, because only the order number is read from the submit reply.
            SubmitPrice = model.data.order_pay_price;
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void getSubmitSettlementModelCallBack(SubmitSettlementModel model) {
        // Code 1 opens payment and closes this screen. Code 2 opens login and leaves this screen
        // in the back stack. Any other code shows the server message.
        if (model.code == 1) {
            Intent intent = new Intent(getApplicationContext(), PayActivity.class);
            intent.putExtra("OrderID",model.data.order_no);
            intent.putExtra("OrdrePrice",SubmitPrice);
            intent.putExtra("Type","CreateOrder");
            startActivity(intent);
            finish();
        } else if (model.code == 2) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.SubmitOrderBack, R.id.SubmitOrderAddress_Add, R.id.SubmitOrderAddress_Choice, R.id.SubmitSettlement})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.SubmitOrderBack:
                finish();
                break;
            case R.id.SubmitOrderAddress_Add:
                // Both address controls open the same list; the address chosen there is picked up
                // by the reload in onResume.
                Intent addintent = new Intent(getApplicationContext(), MyAddressListActivity.class);
                startActivity(addintent);
                break;
            case R.id.SubmitOrderAddress_Choice:
                Intent choiceintent = new Intent(getApplicationContext(), MyAddressListActivity.class);
                startActivity(choiceintent);
                break;
            case R.id.SubmitSettlement:
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("token",PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
                // AddressID is the id of the first address from the last successful address reply.
                map.put("address_id",AddressID);
                if (Type.equals("Cart"))
                {
                    map.put("cart_data",JSON);
                    // JC.toString() gives a compact JSON object such as {"k":"v"}, or {} when the
                    // adapter reported nothing.
                    map.put("message",JC.toString());
                    mPersenter.getCartSubmitSettlement(map);
                }else {
                    map.put("goods_sku_id",Goods_Sku_Id);
                    map.put("goods_num",BuyNumBer);
                    map.put("goods_id",GooodsID);
                    map.put("message",JC.toString());
                    mPersenter.getBuyNowSubmitSettlement(map);
                }
                break;
        }
    }
}
