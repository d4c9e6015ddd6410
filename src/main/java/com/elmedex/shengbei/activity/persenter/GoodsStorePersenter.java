/*
 * Store screen presenter contract: three requests, for store data, the store's goods list and
 * store collection, each taking a parameter map, plus SuperBasePresenter's hooks.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.GoodsStoreView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface GoodsStorePersenter extends SuperBasePresenter<GoodsStoreView> {
    void getGoodsStoreData(HashMap<String,String> params);
    void getGoodsStoreGoodsListData(HashMap<String,String> params);
    void getGoodsStoreCollection(HashMap<String,String> params);
}
