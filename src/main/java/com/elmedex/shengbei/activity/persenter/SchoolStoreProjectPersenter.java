/*
 * Presenter contract for the school-store project screen, with one request method that takes its
 * parameters as a string map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.SchoolStoreProjectView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SchoolStoreProjectPersenter extends SuperBasePresenter<SchoolStoreProjectView>{
    //获取学校商城项目信息
    void getSchoolStoreProject(HashMap<String, String> map);
}
