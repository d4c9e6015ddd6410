/*
 * Declares the single tourist-data request for a presenter bound to TourismTouristView, with its
 * parameters passed as a HashMap of strings.
 */
package com.elmedex.shengbei.tourism.presenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.tourism.view.TourismTouristView;

import java.util.HashMap;

public interface TourismTouristPersenter extends SuperBasePresenter<TourismTouristView> {

    void getTourismTouristData(HashMap<String, String> params);

}
