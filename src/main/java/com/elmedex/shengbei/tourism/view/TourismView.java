/*
 * Callbacks that TourismPersenterlmpl invokes on the main thread, one for each request it sends.
 * TourismModel, the base type's parameter, is not passed to any of them.
 */
package com.elmedex.shengbei.tourism.view;

import com.elmedex.shengbei.tourism.model.TourismClassifyGoodsModel;
import com.elmedex.shengbei.tourism.model.TourismClassifyModel;
import com.elmedex.shengbei.tourism.model.TourismModel;
import com.elmedex.shengbei.tourism.model.TourismPagerModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface TourismView extends SuperBaseLceView<TourismModel> {

    void OnTourismClassifyCallBack(TourismClassifyModel tourismClassifyModel);

    void OnTourismClassifyGoodsCallBack(TourismClassifyGoodsModel tourismClassifyGoodsModel);

    void OnTourismPicCallBack(TourismPagerModel tourismPagerModel);

}
