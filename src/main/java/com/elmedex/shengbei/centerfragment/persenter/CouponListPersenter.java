/*
 * Presenter contract for a CouponListView. One method loads the coupon list and one sends the
 * Detele request, each taking a string parameter map.
 */
package com.elmedex.shengbei.centerfragment.persenter;

import com.elmedex.shengbei.centerfragment.view.CouponListView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface CouponListPersenter extends SuperBasePresenter<CouponListView> {
    void getCouponListData(HashMap<String,String> params);

    void getDeteleCouponListData(HashMap<String,String> params);
}
