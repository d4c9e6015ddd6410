/*
 * Contract for a screen that receives a loaded SchoolFVideoModel through its single callback.
 */
package com.elmedex.shengbei.school.view;

import com.elmedex.shengbei.school.model.SchoolFVideoModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SchoolFVideoView extends SuperBaseLceView<SchoolFVideoModel> {
    void OnVideoDataCallBack(SchoolFVideoModel model);
}
