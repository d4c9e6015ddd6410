/*
 * Callbacks for a view that receives a GoodsCollectModel, a TourismDetalisDateModel and the
 * TourismDetalis2Model that parameterises its base. The date model is the same type that
 * TourismDetalis2SubmitOrderView receives.
 */
package com.elmedex.shengbei.tourism.view;

import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.tourism.model.TourismDetalis2Model;
import com.elmedex.shengbei.tourism.model.TourismDetalisDateModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface TourismDetalis2View extends SuperBaseLceView<TourismDetalis2Model> {

    void OnTourismCollectionDataCallBack(GoodsCollectModel goodsCollectModel);

    void OnTourismDetalisDateData(TourismDetalisDateModel tourismDetalisDateModel);

    void OnTourismDetalis2CallBack(TourismDetalis2Model tourismDetalis2Model);
}
