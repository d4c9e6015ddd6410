/*
 * Contract for a screen that receives a loaded SchoolFProjectModel through its single callback.
 */
package com.elmedex.shengbei.school.view;

import com.elmedex.shengbei.school.model.SchoolFProjectModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SchoolFProjectView extends SuperBaseLceView<SchoolFProjectModel> {
    void OnSchoolFProjectCallBack(SchoolFProjectModel model);
}
