package com.elmedex.shengbei.centerfragment.view;

import com.elmedex.shengbei.centerfragment.model.CouponListModel;
import com.elmedex.shengbei.centerfragment.model.DeteleCouponListModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * Receives the coupon list and the result of deleting coupons.
 */
public interface CouponListView extends SuperBaseLceView<CouponListModel> {

    void OnCouponListCallBack(CouponListModel model);

    void OnDeteleCouponListCallBack(DeteleCouponListModel model);
}
