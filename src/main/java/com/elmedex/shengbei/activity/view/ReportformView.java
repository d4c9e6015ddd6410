/*
 * Declares one callback through which an implementer receives a ReportformModel.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.ReportformModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ReportformView extends SuperBaseLceView<ReportformModel> {
    void OnReportformCallBack( ReportformModel reportformModel);
}
