package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.CollectionModel;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsImageModel;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsModel;
import com.elmedex.shengbei.activity.model.GetCouponModel;
import com.elmedex.shengbei.activity.model.GetTaobaoShopDataModel;
import com.elmedex.shengbei.activity.model.SearchGoodsListModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * Despite the OnClick names, these methods receive data models; recommended goods reuse
 * SearchGoodsListModel.
 */
public interface CouponGoodsDetailsView extends SuperBaseLceView<CouponGoodsDetailsModel> {
    /**
     * Main details data, in the same type this view is parameterized with.
     */
    void OnDetailsOnClick(CouponGoodsDetailsModel couponGoodsDetailsModel);

    //详情图片
    void OnCouponGoodsDetailsImageOnClick(CouponGoodsDetailsImageModel imageModel);

    //推荐商品
    void OnCouponGoodsRecommendOnClick(SearchGoodsListModel searchGoodsListModel);

    //收藏
    void OnCouponGoodsCollectionOnClick(CollectionModel collectionModel);

    /**
     * Shop data for the item, delivered as GetTaobaoShopDataModel.
     */
    void OnGetTaobaoShopCallBack(GetTaobaoShopDataModel getTaobaoShopDataModel);

    //领取
    void OnGetCouponCallBack(GetCouponModel getCouponModel);

}
