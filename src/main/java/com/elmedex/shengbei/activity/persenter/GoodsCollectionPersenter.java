/*
 * Goods collection presenter contract: one request, getGoodsCollection, taking a parameter map, on
 * top of SuperBasePresenter's hooks.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.GoodsCollectionView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface GoodsCollectionPersenter extends SuperBasePresenter<GoodsCollectionView> {
    void getGoodsCollection(HashMap<String,String> params);
}
