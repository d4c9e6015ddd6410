/*
 * Declares the callbacks for a coupon goods details screen, one for each kind of result: details,
 * detail images, recommended goods, collection, shop data and coupon claim. Each result arrives as
 * its own model type, so an implementer handles every response in a separate method.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.CollectionModel;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsImageModel;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsModel;
import com.elmedex.shengbei.activity.model.GetCouponModel;
import com.elmedex.shengbei.activity.model.GetTaobaoShopDataModel;
import com.elmedex.shengbei.activity.model.SearchGoodsListModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * The callbacks receive data models; recommended goods reuse SearchGoodsListModel.
 */
public interface CouponGoodsDetailsView extends SuperBaseLceView<CouponGoodsDetailsModel> {
    /**
     * Takes the same CouponGoodsDetailsModel that parameterizes SuperBaseLceView here.
     */
    void OnDetailsCallBack(CouponGoodsDetailsModel couponGoodsDetailsModel);

    //详情图片
    void OnCouponGoodsDetailsImageCallBack(CouponGoodsDetailsImageModel imageModel);

    //推荐商品
    void OnCouponGoodsRecommendCallBack(SearchGoodsListModel searchGoodsListModel);

    //收藏
    void OnCouponGoodsCollectionCallBack(CollectionModel collectionModel);

    /**
     * Receives shop data as a GetTaobaoShopDataModel.
     */
    void OnGetTaobaoShopCallBack(GetTaobaoShopDataModel getTaobaoShopDataModel);

    //领取
    void OnGetCouponCallBack(GetCouponModel getCouponModel);

}
