/*
 * Declares one callback through which an implementing screen receives a ChangePwyModel result.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.ChangePwyModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ChangePwyView extends SuperBaseLceView<ChangePwyModel> {
    void OnChangePwyCallBack(ChangePwyModel changePwyModel);
}
