/*
 * Declares the store detail presenter's requests for store data and favourite state, reported
 * through BeautifulShopDetalisView.
 */
package com.elmedex.shengbei.beautiful.persenter;

import com.elmedex.shengbei.beautiful.view.BeautifulShopDetalisView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface BeautifulShopDetalisPersenter extends SuperBasePresenter<BeautifulShopDetalisView>
{
    void getBeautifulShopDetalisData(HashMap<String, String> map);
    void getStoreCollectionData(HashMap<String, String> map);
}
