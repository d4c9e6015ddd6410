/*
 * Cart view contract that receives the loaded cart model through one callback.
 */
package com.elmedex.shengbei.cart;

import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface CartView extends SuperBaseLceView<CartModel> {
    void getCartListCallBack(CartModel cartModel);
}
