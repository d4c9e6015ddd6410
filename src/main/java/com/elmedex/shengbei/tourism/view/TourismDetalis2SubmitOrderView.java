/*
 * Three callbacks for a view that receives date, submit and address results as separate models.
 * None of them takes TourismDetalis2SubmitOrderModel, which is the type given to SuperBaseLceView.
 */
package com.elmedex.shengbei.tourism.view;

import com.elmedex.shengbei.tourism.model.TourismAddressModel;
import com.elmedex.shengbei.tourism.model.TourismDetalis2SubmitOrderModel;
import com.elmedex.shengbei.tourism.model.TourismDetalisDateModel;
import com.elmedex.shengbei.tourism.model.TourismSubmitModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface TourismDetalis2SubmitOrderView extends SuperBaseLceView<TourismDetalis2SubmitOrderModel> {

    void OnTourismDetalis2SubmitOrderDateCallBack(TourismDetalisDateModel tourismDetalisDateModel);

    void OnTourismSubmitModelDataCallBack(TourismSubmitModel tourismSubmitModel);

    void OnTourismAddressDataCallBack(TourismAddressModel tourismAddressModel);

}
