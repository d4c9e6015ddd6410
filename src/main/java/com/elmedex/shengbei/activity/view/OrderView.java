/*
 * Declares callbacks for an order list and for confirming receipt; the receipt result reuses
 * CanleOrderModel, as in OrderDetalisView.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.CanleOrderModel;
import com.elmedex.shengbei.activity.model.OrderModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface OrderView extends SuperBaseLceView<OrderModel> {
    void OrderListCallBack(OrderModel orderModel);
    void OnConfirmReceiptCallBack(CanleOrderModel canleOrderModel);
}
