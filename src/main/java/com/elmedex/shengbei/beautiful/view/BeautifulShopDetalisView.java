/*
 * View contract for a shop detail screen, receiving the shop detail model and, separately, the
 * result of a store collection request.
 */
package com.elmedex.shengbei.beautiful.view;

import com.elmedex.shengbei.activity.model.GoodsStoreCollectionModel;
import com.elmedex.shengbei.beautiful.model.BeautifulShopDetalisModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface BeautifulShopDetalisView extends SuperBaseLceView<BeautifulShopDetalisModel> {
    void OnBeautifulShopDetalisCallBack(BeautifulShopDetalisModel beautifulShopDetalisModel);
    void OnStoreCollectionCallBack(GoodsStoreCollectionModel storeCollectionModel);
}
