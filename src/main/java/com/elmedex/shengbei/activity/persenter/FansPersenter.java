/*
 * Fans screen presenter contract: two requests, each taking a parameter map, on top of
 * SuperBasePresenter's lifecycle hooks.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.FansView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface FansPersenter extends SuperBasePresenter<FansView> {
    void getFansInformation(HashMap<String,String> params);
    void getFansList(HashMap<String,String> params);
}
