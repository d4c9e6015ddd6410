/*
 * Presenter contract for the settings screen. It declares a personal-information request and
 * third-party bind and unbind requests, each taking a string parameter map, on top of the
 * SuperBasePresenter lifecycle calls.
 */
package com.elmedex.shengbei.activity.persenter;

import com.elmedex.shengbei.activity.view.SetingInformationView;
import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SettingPersenter extends SuperBasePresenter<SetingInformationView>{
    //获取个人信息
    void getPersonalInformation(HashMap<String, String> map);
    void unbindthird(HashMap<String, String> map);
    void bindthird(HashMap<String, String> map);
}
