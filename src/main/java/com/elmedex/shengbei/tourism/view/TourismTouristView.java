/*
 * The one callback that TourismTouristPersenterlmpl calls with a loaded TourismTouristModel.
 */
package com.elmedex.shengbei.tourism.view;

import com.elmedex.shengbei.tourism.model.TourismTouristModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface TourismTouristView extends SuperBaseLceView<TourismTouristModel> {

    void OnTourismTouristCallBack(TourismTouristModel tourismTouristModel);

}
