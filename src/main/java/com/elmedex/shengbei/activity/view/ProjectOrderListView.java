/*
 * Declares callbacks for a project order list and for a tourism submit result, whose
 * TourismSubmitModel comes from the tourism.model package.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.ProjectOrderListModel;
import com.elmedex.shengbei.tourism.model.TourismSubmitModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ProjectOrderListView extends SuperBaseLceView<ProjectOrderListModel> {

    void OnProjectOrderListCallBack(ProjectOrderListModel projectOrderListModel);

    void OnProjectOrderTourismSubmitCallBack(TourismSubmitModel tourismSubmitModel);
}
