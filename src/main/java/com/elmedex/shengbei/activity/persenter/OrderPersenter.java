/*
 * Presenter contract for the order list screen: load the order list and confirm receipt of an
 * order, each driven by the caller's request map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.OrderView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface OrderPersenter extends SuperBasePresenter<OrderView> {
    void getOrderList(HashMap<String, String> map);
    void getConfirmReceipt(HashMap<String, String> map);
}
