/*
 * Declares callbacks for an order details screen: the details arrive as OrderDetalisModel, while
 * the cancel and receipt results share CanleOrderModel, so each result needs its own method.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.CanleOrderModel;
import com.elmedex.shengbei.activity.model.OrderDetalisModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface OrderDetalisView extends SuperBaseLceView<OrderDetalisModel> {
    void OnOrderDetalisCallBack(OrderDetalisModel orderDetalisModel);

    //取消订单
    void OnCanleOrderCallBack(CanleOrderModel canleOrderModel);

    //确认收货
    void OnReceiptOrderCallBack(CanleOrderModel canleOrderModel);
}
