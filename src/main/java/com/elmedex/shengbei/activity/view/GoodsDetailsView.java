/*
 * Declares the callbacks for a goods details screen: the details themselves, specification values,
 * add-to-cart, collect and comment results, each delivered as its own model type.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.activity.model.GoodsCommentModel;
import com.elmedex.shengbei.activity.model.GoodsDetailsAddCartModel;
import com.elmedex.shengbei.activity.model.GoodsDetailsModel;
import com.elmedex.shengbei.activity.model.SpecificationsValueModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

/**
 * Describe:商品详情
 */

public interface GoodsDetailsView  extends SuperBaseLceView<GoodsDetailsModel> {
    void getGoodsDetailsCallBack(GoodsDetailsModel goodsDetailsModel);

    void getSpecificationsValueCallBack(SpecificationsValueModel specificationsValueModel);

    void getAddCartCallBack(GoodsDetailsAddCartModel goodsDetailsAddCartModel);

    /**
     * GoodsCollectModel is also the result type of OnDeteleProjectCollectionCallBack in
     * ProjectCollectionView.
     */
    void getGoodsCollectCallBack(GoodsCollectModel goodsCollectModel);

    void getGoodsCommentCallBack(GoodsCommentModel goodsCommentModel);
}
