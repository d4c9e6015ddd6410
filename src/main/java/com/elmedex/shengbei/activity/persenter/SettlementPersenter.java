/*
 * Presenter contract for the settlement screen. It declares an address request plus a load-goods
 * and a submit request for each of two purchase paths, five request methods in all. Every method
 * takes its parameters as a string map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.SettlementView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SettlementPersenter extends SuperBasePresenter<SettlementView>{
    void getAddress(HashMap<String, String> map);
    void getCartSettlementGoods(HashMap<String, String> map);//购物车结算的数据
    void getCartSubmitSettlement(HashMap<String, String> map);//购物车提交结算的数据
    void getBuyNowSettlementGoods(HashMap<String, String> map);//立即购买结算的数据
    void getBuyNowSubmitSettlement(HashMap<String, String> map);//立即购买提交结算的数据
}
