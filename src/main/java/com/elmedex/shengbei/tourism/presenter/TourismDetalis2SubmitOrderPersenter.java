/*
 * Contract for the order submit presenter: it loads a date list, loads address data and submits
 * the order, each from a parameter map, for TourismDetalis2SubmitOrderView.
 */
package com.elmedex.shengbei.tourism.presenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.tourism.view.TourismDetalis2SubmitOrderView;

import java.util.HashMap;

public interface TourismDetalis2SubmitOrderPersenter extends SuperBasePresenter<TourismDetalis2SubmitOrderView> {

    //品质跟团游--品质跟团游--我的打赏提交订单Presenter层

    void getTourismDetalis2SubmitOrderDate(HashMap<String, String> param);

    void getTourismAddressData(HashMap<String, String> param);

    void getTourismSubmitData(HashMap<String, String> param);

}
