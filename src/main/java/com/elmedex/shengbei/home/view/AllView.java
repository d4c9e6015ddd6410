/*
 * Callback contract for the home "all" page, typed on AllModel, with separate callbacks for the
 * home data reply and the new Taobao goods reply.
 */
package com.elmedex.shengbei.home.view;

import com.elmedex.shengbei.home.model.AllModel;
import com.elmedex.shengbei.home.model.HomeDataModel;
import com.elmedex.shengbei.home.model.TaoBaoNewGoodsModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface AllView extends SuperBaseLceView<AllModel> {
    void OnHomeDataCallBack(HomeDataModel homeDataModel);

    void OnTaoBaoNewGoodsCallBack(TaoBaoNewGoodsModel taoBaoNewGoodsModel);
}
