/*
 * Presenter contract for one order's detail screen: fetch the order, cancel it, or confirm its
 * receipt, each with the caller's request map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.OrderDetalisView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface OrderDetalisPersenter extends SuperBasePresenter<OrderDetalisView> {
    void getOrderDetalis(HashMap<String, String> map);
    void getCanleOrder(HashMap<String, String> map);
    void getReceiptOrder(HashMap<String, String> map);
}
