/*
 * Cart presenter contract adding one cart list request driven by a parameter map.
 */
package com.elmedex.shengbei.cart;

import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface CartPersenter extends SuperBasePresenter<CartView> {
    void getCartList(HashMap<String,String> map);
}
