/*
 * Presenter contract for the school-store screen, with one request for the store's basic
 * information that takes a string parameter map.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.SchoolStoreView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SchoolStorePersenter extends SuperBasePresenter<SchoolStoreView>{
    //获取学校商城基本信息
    void getSchoolStoreInformation(HashMap<String, String> map);
}
