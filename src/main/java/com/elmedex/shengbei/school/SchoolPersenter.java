/*
 * Declares the four requests of the school screen, each taking a parameter map;
 * SchoolPersenterlmpl answers each through a matching SchoolView callback.
 */
package com.elmedex.shengbei.school;

import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SchoolPersenter extends SuperBasePresenter<SchoolView> {
    void getPageData(HashMap<String,String> map);
    void getSchoolFArticleData(HashMap<String,String> map);
    void getVideoDataData(HashMap<String,String> map);
    void getSchoolFProjectData(HashMap<String,String> map);
}
