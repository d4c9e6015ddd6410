/*
 * Declares the three tourism requests that a presenter bound to TourismView can make, each taking
 * its request parameters as a HashMap of strings.
 */
package com.elmedex.shengbei.tourism.presenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.tourism.view.TourismView;

import java.util.HashMap;

public interface TourismPersenter extends SuperBasePresenter<TourismView> {

    void getTourismClassifyData(HashMap<String, String> params);

    void getTourismClassifyGoodsData(HashMap<String, String> params);

    void getTourismPicData(HashMap<String, String> params);
}
