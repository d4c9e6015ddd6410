/*
 * Presenter contract for payments: ten requests in WeChat and Ali pairs. There is one pair each
 * for a plain payment, the order list, a recharge order, a beautiful order and a tourism order,
 * and each request takes the caller's request map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.PayView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface PayPersenter extends SuperBasePresenter<PayView> {
    void getAliPayData(HashMap<String, String> map);

    void getWeChatData(HashMap<String, String> map);
    void getOrderListWeChatPay(HashMap<String, String> map);
    void getOrderListAliPay(HashMap<String, String> map);
    void getRechargeOrderAliPay(HashMap<String, String> map);
    void getRechargeOrderWeChatPay(HashMap<String, String> map);
    void getBeautifulOrderWeChatPay(HashMap<String, String> map);
    void getBeautifulOrderAliPay(HashMap<String, String> map);
    void getTourismOrderWeChatPay(HashMap<String, String> map);
    void getTourismOrderAliPay(HashMap<String, String> map);
}
