/*
 * View contract for password reset, with one callback per server step: send the code, check the
 * code, confirm the password.
 */
package com.elmedex.shengbei.login;

import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface ForgetPasswordView extends SuperBaseLceView<RegisterEmsCodeModel> {
    void OnCodeCallBack(RegisterEmsCodeModel registerEmsCodeModel);
    void onCheckCodeCallBack(RegisterEmsCheckCodeModel model);
    void onConfirmPwyCallBack(ForgetPasswordModel forgetPasswordModel);
}
