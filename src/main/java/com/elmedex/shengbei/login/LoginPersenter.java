/*
 * Requests the login screen can make; each takes the form fields as a string map and answers
 * through the matching LoginView callback.
 */
package com.elmedex.shengbei.login;

import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface LoginPersenter extends SuperBasePresenter<LoginView> {

    /*
        获取数据 账号登录
     */
    void getData(HashMap<String ,String> map);

    /*
      获取数据 邀请码验证
   */
    void getInvitationData(HashMap<String ,String> map);

    /*
      获取数据 手机获取验证码
   */
    void getCodeData(HashMap<String ,String> map);
    /*
      获取数据 快速登录
   */
    void getPhoneLoginData(HashMap<String ,String> map);

}
