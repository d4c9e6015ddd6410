/*
 * Shows the shopping cart as an expandable list of shops with their goods and keeps a running
 * selected count and total for the submit bar. Each onResume zeroes the totals, looks up the views
 * and asks JsonByVolley for data, which comes back through getDat and replaces the adapter. Count
 * and money then change through EventBus events received between onCreate and onDestroy, while the
 * select-all box and the submit button act directly on the adapter's shop list. Submitting packs
 * every checked goods item into JSON and opens the settlement screen.
 */
package com.elmedex.shengbei.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.SettlementActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartActivity extends AppCompatActivity implements View.OnClickListener , ICallback {

    private List<ShopBean> shopBeanList;
    private ExpandableListView Cart_listview;
    /**
     * Running selected total; changed by PayForTotalMoney events and zeroed on resume, on
     * select-all and after a submit.
     */
    private double ZONGJINE = 0.00;
    /**
     * Running count of selected goods; zero shows the plain 结算 label, any other value shows 结算(n).
     */
    private int ZONGSHU = 0;
    private CheckBox Cart_SelectedAll;
    private ICountPriceImpl mICountPriceImpl;
    private ExpandableListViewAdapter expandableListViewAdapter;
    private TextView Cart_AllMoney , Cart_Sumbit;
    private long exitTime = 0;
    private RelativeLayout CartBack ,Cart_NOData;
    private Boolean IsShopInactive = false;//判断商家是否全部失效
    private Boolean IsGoodsIsInactive = false;//判断商品是否全部失效
    private int Count = 0;//计算购物车商品数量
    private boolean IsFlash = false;//是否刷新
    private LinearLayout Cart_MyAccount,Cart_Categories,Cart_ShoppingCart,Cart_Favourites;
    private TextView Cart_CartNum,Cart_GoShopping;
    private LinearLayout btn_back,Cart_Main;
    private boolean StockNum = false;//判断是否是库存不足状态
    private RelativeLayout ShopCart_MessageNumberRe;
    private TextView ShopCart_MessageNumber;
    JsonByVolley jsonByVolley;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart);
        // Registered once here and unregistered in onDestroy, so the handlers below get events for
        // the activity's whole life, including while paused.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Zeroed to match the labels and checkbox that getInitView resets, since a new cart load
        // follows on every resume.
        ZONGJINE= 0.00;
        ZONGSHU = 0;
        getInitView();
        initwidget();
    }

    /** 初始化view*/
    public void getInitView(){
        Cart_listview                                      = (ExpandableListView) this.findViewById(R.id.Cart_listview);
        Cart_NOData                                        = this.findViewById(R.id.Cart_NOData);//显示空数据
        Cart_Sumbit                                        = this.findViewById(R.id.Cart_Settlement);//合计/结算
        Cart_Sumbit.setOnClickListener(this);
        Cart_SelectedAll                                   = this.findViewById(R.id.Cart_SelectedAll);
        Cart_SelectedAll.setOnClickListener(this);
        Cart_AllMoney                                      = this.findViewById(R.id.Cart_AllMoney);
        CartBack                                           = this.findViewById(R.id.CartBack);
        CartBack.setOnClickListener(this);

        Cart_AllMoney.setText("0.00");
        Cart_Sumbit.setText("结算");
        Cart_SelectedAll.setChecked(false);
    }

    private void initwidget() {
        jsonByVolley = new JsonByVolley(getApplicationContext());
        jsonByVolley.setCallback(CartActivity.this);
        jsonByVolley.getJSONByVolley();
        // Built from whatever shopBeanList holds now, which is null before the first getDat;
        // getDat replaces this adapter with one over the loaded list and attaches it to the list
        // view.
        expandableListViewAdapter = new ExpandableListViewAdapter(this, shopBeanList);
        Cart_listview.setGroupIndicator(null);//去掉indicator
    }

    //计算总数量
    @Subscribe
    public void onEventMainThread(PayForZongShu event) {
        // "+" and "-" change the count by one, and "groupadd" adds getCount(). Any other message
        // only refreshes the label. Example: with a count of 2, "groupadd" with temp 3 shows
        // "结算(5)".
        if (event.getMsg().equals("+")) {
            ZONGSHU += 1;
        } else if (event.getMsg().equals("-")) {
            ZONGSHU -= 1;
        }else if (event.getMsg().equals("groupadd")) {
            ZONGSHU += event.getCount();
        }
        if (ZONGSHU == 0 ){
            Cart_Sumbit.setText("结算");
        }else {
            Cart_Sumbit.setText("结算("+ZONGSHU+")");
        }
    }
    //计算总价
    @Subscribe
    public void onEventMainThread(PayForTotalMoney event) {
        // Any message other than "-" adds getAmount(). The label shows the absolute value to two
        // places, so a tiny negative left by floating-point drift prints 0.00.
        if (event.getMsg().equals("+")) {
            ZONGJINE += event.getAmount();
        } else if (event.getMsg().equals("-")) {
            ZONGJINE -= event.getAmount();
        }else {
            ZONGJINE += event.getAmount();

        }

        Cart_AllMoney.setText(String.format("%.2f", Math.abs(ZONGJINE)));
    }
    //全选反选
    @Subscribe
    public void onEventMainThread(CBoxAllChoose event) {

        // setChecked does not fire the click listener, so this event updates only the box and
        // never runs the select-all branch of onClick.
        Cart_SelectedAll.setChecked(event.isAllChecked());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops EventBus's reference to this activity so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.CartBack://返回
                finish();
                break;
            case R.id.Cart_SelectedAll://全选反选
                if (expandableListViewAdapter != null) {
                    if (expandableListViewAdapter.getmList() != null) {
                        // Totals restart from zero; allTrue adds one to ZONGSHU for each
                        // selectable item, while allFalse leaves both at zero.
                        ZONGJINE = 0.00;
                        ZONGSHU = 0;
                        if (Cart_SelectedAll.isChecked()) {
                            allTrue();
                            // ICountPriceImpl wraps the current adapter, and
                            // setChooseShopBeanPrice runs once for each shop index from 0 to
                            // getShopBeanNum() - 1.
                            mICountPriceImpl = new ICountPriceImpl(expandableListViewAdapter);
                            Log.i("aaa", "mICountPriceImpl---" + mICountPriceImpl.getShopBeanNum());
                            for (int i = 0; i < mICountPriceImpl.getShopBeanNum(); i++) {
                                mICountPriceImpl.setChooseShopBeanPrice(i);
                            }
                        } else {
                            allFalse();
                        }
                        if (ZONGSHU == 0 ){
                            Cart_Sumbit.setText("结算");
                        }else {
                            Cart_Sumbit.setText("结算("+ZONGSHU+")");
                        }
                        // The money label is written from ZONGJINE after all select-all work,
                        // without the Math.abs the event handler applies.
                        Cart_AllMoney.setText(String.format("%.2f", ZONGJINE));
                        // Redraws the rows so the checked flags set by allTrue or allFalse appear.
                        expandableListViewAdapter.notifyDataSetChanged();
                    }
                }

                break;
            case R.id.Cart_Settlement:

                // An adapter without a list means nothing is loaded yet, so submit does nothing.
                if (expandableListViewAdapter.getmList() == null) {
                    break;
                }
                JSONObject jc = null;
                try {
                    // Counts checked goods for this submit only; the field named Count is not
                    // touched.
                    int  Count = 0;
                    jc = new JSONObject();
                    JSONArray ja = new JSONArray();
                    // Walks every shop and goods entry and adds only checked ones. Example: two
                    // checked items produce data holding two objects with goods_id, goods_sku_id
                    // and goods_num, and Count ends at 2.
                    for (int i = 0; i < expandableListViewAdapter.getmList().size(); i++) {
                        for (int j = 0; j < expandableListViewAdapter.getmList().get(i).getGoodsList().size(); j++) {
                            if (expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).getChecked()){
                                Count = Count +1;
                                JSONObject jt = new JSONObject();
                                jt.put("goods_id", expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).getStock_id());//取stock_id
                                jt.put("goods_sku_id", expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).getProduct_id());//取product_id
                                jt.put("goods_num", expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).getQty());
                                ja.put(jt);
                            }

                        }

                    }
                    jc.put("data", ja);
                    Log.i("aaa",jc.toString());
                    // Only a non-empty selection opens SettlementActivity, passing the JSON text
                    // and the type Cart; totals and labels are then zeroed here.
                    if (Count != 0 ){

                        Intent cartintent = new Intent(getApplicationContext(), SettlementActivity.class);
                        cartintent.putExtra("JSON",jc.toString());
                        cartintent.putExtra("Type","Cart");
                        startActivity(cartintent);
                        ZONGJINE= 0.00;
                        ZONGSHU = 0;
                        Cart_AllMoney.setText("0.00");
                        Cart_Sumbit.setText("结算");
                    }else {
                        // With nothing checked, the screen stays as it is and only a toast is
                        // shown.
                        Toast.makeText(getApplicationContext(),"请选择结算的商品",Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    // A JSONException is only printed, and no screen change follows.
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Checks every goods item whose stock_num is nonzero and at least its qty, checks its shop
     * once any of the shop's items passes, and adds one to ZONGSHU per passing item. goodsspecies
     * is set to the shop's full goods count even when some items fail. Example: a shop with
     * stock/qty pairs 5/2, 0/1 and 3/3 gets goodsspecies 3, two checked items and ZONGSHU up by 2.
     */
    public void allTrue() {
        for (int i = 0; i < expandableListViewAdapter.getmList().size(); i++) {
            expandableListViewAdapter.getmList().get(i).setGoodsspecies(expandableListViewAdapter.getmList().get(i).getGoodsList().size());

            for (int j = 0; j < expandableListViewAdapter.getmList().get(i).getGoodsList().size(); j++) {
                if (expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).getStock_num() != 0 && expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).getStock_num() >= expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).getQty()){
                    expandableListViewAdapter.getmList().get(i).setIsChecked(true);
                    expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).setIsChecked(true);
                    ZONGSHU +=1;
                }
            }
        }
    }

    /**
     * Unchecks every shop and sets goodsspecies to 0, but unchecks only goods that pass the same
     * stock test as allTrue; an item with stock 0 or stock below its qty keeps its current checked
     * flag.
     */
    public void allFalse() {
        for (int i = 0; i < expandableListViewAdapter.getmList().size(); i++) {
            expandableListViewAdapter.getmList().get(i).setIsChecked(false);
            expandableListViewAdapter.getmList().get(i).setGoodsspecies(0);

            for (int j = 0; j < expandableListViewAdapter.getmList().get(i).getGoodsList().size(); j++) {
                if (expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).getStock_num()!= 0 &&expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).getStock_num()>= expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).getQty()){
                    expandableListViewAdapter.getmList().get(i).getGoodsList().get(j).setIsChecked(false);

                }

            }
        }
    }



    /**
     * Receives the loaded shops from JsonByVolley. An empty list shows the no-data layout; either
     * way the list is stored and wrapped in a new adapter, which onClick reads from then on.
     */
    @Override
    public void getDat(List<ShopBean> mList) {
        if (mList.size() == 0 ){
            Cart_NOData.setVisibility(View.VISIBLE);
        }else {
            Cart_NOData.setVisibility(View.GONE);
        }
        Cart_AllMoney.setOnClickListener(this);
        shopBeanList = mList;
        Log.i("aaa","111"+shopBeanList.size());
        expandableListViewAdapter = new ExpandableListViewAdapter(this, shopBeanList);
        Cart_listview.setAdapter(expandableListViewAdapter);
        // Right after setAdapter every group is collapsed, so getCount equals the number of shops
        // and each shop's goods get expanded.
        int groupCount = Cart_listview.getCount();
        for (int i = 0; i < groupCount; i++) {
            Cart_listview.expandGroup(i);
        }
        //拦截分组点击，使分组不能被收起
        Cart_listview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }



    @Override
    protected void onStop() {
        super.onStop();
    }
}
