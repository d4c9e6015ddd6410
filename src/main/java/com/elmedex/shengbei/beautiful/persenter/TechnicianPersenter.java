/*
 * Declares a presenter for TechnicianView with one request that takes a parameter map and loads
 * the technician's data.
 */
package com.elmedex.shengbei.beautiful.persenter;

import com.elmedex.shengbei.beautiful.view.TechnicianView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface TechnicianPersenter extends SuperBasePresenter<TechnicianView> {
    void getTechnicianData(HashMap<String, String> map);
}
