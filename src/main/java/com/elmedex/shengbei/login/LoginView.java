/*
 * Callbacks the presenter uses to deliver each response to the login screen on the main thread;
 * OnPhoneLoginCallBack receives the result of the phone-code login.
 */
package com.elmedex.shengbei.login;

import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface LoginView extends SuperBaseLceView<LoginModel>  {

  //正常登入
    void onLoginCallBack(LoginModel loginModel);
  //验证邀请码
    void onInvitationCallBack(InvitationModel invitationModel);
  //获取验证码
    void OngetCodeCallBack(RegisterEmsCodeModel codeModel);

    void OnPhoneLoginCallBack(LoginModel loginModel);

}
