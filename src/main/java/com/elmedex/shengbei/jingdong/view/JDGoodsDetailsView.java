/*
 * Defines the callbacks a JD goods-details screen receives. There is one for the loaded details,
 * one for the result of a collection request and one for the result of a coupon request, each
 * delivered as its own model.
 */
package com.elmedex.shengbei.jingdong.view;

import com.elmedex.shengbei.activity.model.CollectionModel;
import com.elmedex.shengbei.activity.model.GetCouponModel;
import com.elmedex.shengbei.jingdong.model.JDGoodsDetailsModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface JDGoodsDetailsView extends SuperBaseLceView<JDGoodsDetailsModel> {
    void OnJDGoodsDetailsCallBack(JDGoodsDetailsModel jdGoodsDetailsModel);
    void OnJDGoodsDetailsCollectionCallBack(CollectionModel collectionModel);
    void OnGetCouponCallBack(GetCouponModel getCouponModel);
}
