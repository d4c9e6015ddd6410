/*
 * Declares three callbacks for a goods store screen: store data as GoodsStoreModel, the store's
 * goods list, and the store collection result, each in its own model type.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.GoodsStoreCollectionModel;
import com.elmedex.shengbei.activity.model.GoodsStoreGoodsModel;
import com.elmedex.shengbei.activity.model.GoodsStoreModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface GoodsStoreView extends SuperBaseLceView<GoodsStoreModel> {
    void OnGoodsStoreDataCallBack(GoodsStoreModel goodsStoreModel);
    void OnGoodsStoreGoodsListCallBack(GoodsStoreGoodsModel goodsStoreGoodsModel);
    void OnGoodsStoreCollectionCallBack(GoodsStoreCollectionModel goodsStoreCollectionModel);
}
