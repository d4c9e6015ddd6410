/*
 * Callbacks for the registration screen: one each for the entry, SMS-code request and code-check
 * responses, each with its own model type.
 */
package com.elmedex.shengbei.login;

import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface RegisterView extends SuperBaseLceView<RegisterModel> {
    void onCallBackEnter(RegisterEnterModel model);
    void onCallBackCode(RegisterEmsCodeModel model);
    void onCheckCodeCallBack(RegisterEmsCheckCodeModel model);

}
