/*
 * Contract for the project detail presenter. It loads the detail, loads the date list and sends a
 * collect request, each from a parameter map, reporting to TourismDetalis2View.
 */
package com.elmedex.shengbei.tourism.presenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.tourism.view.TourismDetalis2View;

import java.util.HashMap;

public interface TourismDetalis2Persenter extends SuperBasePresenter<TourismDetalis2View> {

    //品质之旅详情
    void getTourismDetalis2Data(HashMap<String, String> param);

    //出行日期
    void getTourismDetalisDateData(HashMap<String, String> param);

    //收藏
    void getTourismCollectionData(HashMap<String, String> param);

}
