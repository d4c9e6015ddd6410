/*
 * Declares one callback that delivers store information as a SchoolStoreModel, the view's own type
 * argument.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.SchoolStoreModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SchoolStoreView extends SuperBaseLceView<SchoolStoreModel> {
    void OnSchoolStoreInformationCallBack(SchoolStoreModel schoolStoreModel);
}
