/*
 * Goods list presenter contract: one request, getData, taking a parameter map, plus
 * SuperBasePresenter's lifecycle hooks.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.GoodListView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface GoodListPersenter extends SuperBasePresenter<GoodListView> {
    void getData(HashMap<String, String> params);
}
