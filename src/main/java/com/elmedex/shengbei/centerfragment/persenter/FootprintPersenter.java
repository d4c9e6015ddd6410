/*
 * Presenter contract for a FootprintView. getFootprintData loads the dated footprint groups, and
 * getDeteleFootprintData sends the Detele request, both from string maps.
 */
package com.elmedex.shengbei.centerfragment.persenter;

import com.elmedex.shengbei.centerfragment.view.FootprintView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface FootprintPersenter extends SuperBasePresenter<FootprintView> {
    void getFootprintData(HashMap<String,String> params);

    void getDeteleFootprintData(HashMap<String,String> params);
}
