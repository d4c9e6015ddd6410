/*
 * Declares the requests behind CouponGoodsDetailsView: detail data, collection, getting a coupon,
 * recommendations and detail images, each taking a string map. It also declares getTaobaoShopData,
 * which takes only a shop id string.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.CouponGoodsDetailsView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface CouponGoodsDetailPersenter  extends SuperBasePresenter<CouponGoodsDetailsView> {
    public void getDetailsData(HashMap<String,String> hashMap);
    public void getCouponGoodsCollectionData(HashMap<String,String> hashMap);
    public void getGetCouponData(HashMap<String,String> hashMap);
    public void getCouponGoodsRecommendData(HashMap<String,String> hashMap);
    public void getCouponGoodsDetailsImageData(HashMap<String,String> hashMap);
    public void getTaobaoShopData(String shopId);
}
