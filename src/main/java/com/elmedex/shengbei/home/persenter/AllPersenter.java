/*
 * Declares the presenter for the home screen: two requests, each taking its query parameters as a
 * string map, with results delivered to an AllView.
 */
package com.elmedex.shengbei.home.persenter;

import com.elmedex.shengbei.home.view.AllView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface AllPersenter extends SuperBasePresenter<AllView> {

    /**
     * 得到首页数据
     *
     * @param map
     */
    void getPicData(HashMap<String, String> map);

    /**
     * 得到淘宝新品数据
     *
     * @param map
     */
    void getTaoBaoNewGoodsData(HashMap<String, String> map);
}
