package com.elmedex.shengbei.login;

import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface LoginView extends SuperBaseLceView<LoginModel>  {

  //正常登入
    void onLoginCallBack(LoginModel loginModel);
  //验证邀请码
    void onInvitationCallBack(InvitationModel loginModel);
  //获取验证码
    void OngetCodeCallBack(RegisterEmsCodeModel loginModel);

    void OnPhoneLoginCallBack(LoginModel loginModel);

}
