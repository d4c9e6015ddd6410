/*
 * Callbacks a view implements to receive a TourismAddressEditModel or a TourismAddressDeleteModel.
 * The SuperBaseLceView base is typed on the edit model, not the delete model.
 */
package com.elmedex.shengbei.tourism.view;

import com.elmedex.shengbei.tourism.model.TourismAddressDeleteModel;
import com.elmedex.shengbei.tourism.model.TourismAddressEditModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface TourismAddressEditView extends SuperBaseLceView<TourismAddressEditModel> {

    void OnTourismAddressEditCallBack(TourismAddressEditModel tourismAddressEditModel);

    void OnTourismAddressDeleteCallBack(TourismAddressDeleteModel tourismAddressDeleteModel);

}
