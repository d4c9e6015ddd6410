/*
 * Declares three requests for the goods-details screen, each taking a string map; results reach a
 * JDGoodsDetailsView through callbacks rather than return values.
 */
package com.elmedex.shengbei.jingdong.persenter;

import com.elmedex.shengbei.jingdong.view.JDGoodsDetailsView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface JDGoodsDetailsPersenter extends SuperBasePresenter<JDGoodsDetailsView> {
    void getJDGoodsDetailsData(HashMap<String,String> map);
    void getJDGoodsDetailsCollectionData(HashMap<String,String> map);
    void getGetCouponData(HashMap<String,String> map);
}
