/*
 * Declares one callback through which an implementing screen receives a SchoolStoreProjectModel,
 * the same type the view is bound to.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.SchoolStoreProjectModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SchoolStoreProjectView extends SuperBaseLceView<SchoolStoreProjectModel> {
    void OnSchoolStoreProjectCallBack(SchoolStoreProjectModel schoolStoreProjectModel);
}
