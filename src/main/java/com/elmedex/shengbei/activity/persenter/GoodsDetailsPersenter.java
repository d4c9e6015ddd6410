/*
 * Goods details presenter contract: five requests, for details, collect, add-to-cart,
 * specification values and comments, each taking a parameter map, plus SuperBasePresenter's hooks.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.GoodsDetailsView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface GoodsDetailsPersenter extends SuperBasePresenter<GoodsDetailsView> {
    void getGoodsDetails(HashMap<String,String> params);
    void getGoodsCollect(HashMap<String,String> params);
    void getAddCart(HashMap<String,String> params);
    void getSpecificationsValue(HashMap<String,String> params);
    void getGoodsComment(HashMap<String,String> params);
}
