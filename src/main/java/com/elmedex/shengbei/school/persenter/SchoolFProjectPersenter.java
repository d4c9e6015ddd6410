/*
 * Declares the project-list request for SchoolFProjectView, on top of the SuperBasePresenter
 * lifecycle.
 */
package com.elmedex.shengbei.school.persenter;

import com.elmedex.shengbei.presenter.SuperBasePresenter;
import com.elmedex.shengbei.school.view.SchoolFProjectView;

import java.util.HashMap;

//主页专业
public interface SchoolFProjectPersenter extends SuperBasePresenter<SchoolFProjectView> {
    void getSchoolFProjectData(HashMap<String, String> params);
}
