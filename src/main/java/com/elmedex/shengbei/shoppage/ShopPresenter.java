/*
 * Presenter contract for the shop home screen, with four requests: categories, banner images, new
 * goods and hot goods. ShopFragment passes each one a map holding the stored token, and adds a
 * page number for getHotGoods.
 */
package com.elmedex.shengbei.shoppage;

import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface ShopPresenter extends SuperBasePresenter<ShopView> {

    void getHomeFClassify(HashMap<String, String> params);
    void getHomeFPic(HashMap<String, String> params);
    void getHomeFGoods(HashMap<String, String> params);
    void getHotGoods(HashMap<String, String> params);
}
