/*
 * Declares the presenter for a ShopCollectionView: a list request and a delete request, plus the
 * lifecycle methods inherited from SuperBasePresenter.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.ShopCollectionView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface ShopCollectionPersenter extends SuperBasePresenter<ShopCollectionView> {
      //收藏
    void getShopCollectionList(HashMap<String, String> map);
      //取消收藏
    void getShopCollectionListDelete(HashMap<String, String> map);
}
