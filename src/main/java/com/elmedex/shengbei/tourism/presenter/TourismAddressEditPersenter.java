/*
 * Contract for a presenter that edits or deletes an address from a parameter map and reports each
 * reply to TourismAddressEditView.
 */
package com.elmedex.shengbei.tourism.presenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.tourism.view.TourismAddressEditView;

import java.util.HashMap;

public interface TourismAddressEditPersenter extends SuperBasePresenter<TourismAddressEditView> {

    void getTourismAddressEditData(HashMap<String, String> param);

    void getTourismAddressDeleteData(HashMap<String, String> param);

}
