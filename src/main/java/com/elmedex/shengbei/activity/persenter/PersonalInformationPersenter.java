/*
 * Presenter contract for the personal information screen: one map-driven request,
 * getPersonalInformation, on top of the SuperBasePresenter lifecycle.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.PersonalInformationView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface PersonalInformationPersenter extends SuperBasePresenter<PersonalInformationView> {
    void getPersonalInformation(HashMap<String, String> map);
}
