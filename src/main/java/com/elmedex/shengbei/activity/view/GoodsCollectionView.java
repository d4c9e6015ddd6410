/*
 * Declares one callback, OnGoodsCollection, which receives the same GoodsCollectionModel type that
 * parameterizes SuperBaseLceView.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.GoodsCollectionModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface GoodsCollectionView extends SuperBaseLceView<GoodsCollectionModel> {
    void OnGoodsCollection(GoodsCollectionModel goodsCollectionModel);
}
