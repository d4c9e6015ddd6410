/*
 * Declares one callback for a PersonalInformationModel; SetingInformationView declares a callback
 * with the same name and parameter.
 */
package com.elmedex.shengbei.activity.view;

import com.elmedex.shengbei.activity.model.PersonalInformationModel;
import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface PersonalInformationView  extends SuperBaseLceView<PersonalInformationModel> {
    void PersonalInformationCallBack(PersonalInformationModel personalInformationModel);
}
