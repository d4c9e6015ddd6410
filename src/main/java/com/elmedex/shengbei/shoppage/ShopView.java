/*
 * Declares the four callbacks through which ShopPresenterlmpl hands each loaded shop model to the
 * screen, on the main thread and only after a successful request; it also inherits
 * SuperBaseLceView typed on HomeModel.
 */
package com.elmedex.shengbei.shoppage;

import com.elmedex.shengbei.model.HomeModel;
import com.elmedex.shengbei.shoppage.shopfmodel.HotGoodsModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFClassifyModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFGoodsModel;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFPicModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ShopView extends SuperBaseLceView<HomeModel>{
    void HomeFClassifyCallBack(ShopFClassifyModel shopFClassifyModel);
    void OnHomeFPicCallBack(ShopFPicModel shopFHotGoodsModel);
    void OnHomeFGoodsCallBack(ShopFGoodsModel shopFGoodsModel);
    void OntHotGoodsCallBack(HotGoodsModel HotGoodsModel);
}
