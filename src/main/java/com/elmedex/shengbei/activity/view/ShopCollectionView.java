/*
 * Declares callbacks for a shop collection list and for deleting an entry; the list uses
 * ShopCollectionModel, the view's type argument, and deletion has its own model.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.ShopCollectionListDeleteModel;
import com.elmedex.shengbei.activity.model.ShopCollectionModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ShopCollectionView extends SuperBaseLceView<ShopCollectionModel> {

    void OnShopCollectionListCallBack(ShopCollectionModel shopCollectionModel);

    //删除店铺收藏
    void OnShopCollectionListDeleteCallBack(ShopCollectionListDeleteModel shopCollectionListDeleteModel);
}
