/*
 * Callbacks that SMSLoginActivity implements to receive the SMS-code response and the login
 * response from its presenter on the main thread.
 */
package com.elmedex.shengbei.login;

import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface SmSLoginView extends SuperBaseLceView<SmSLoginModel> {

    void onGetCodeCallBack(RegisterEmsCodeModel registerEmsCodeModel);
    void onEnterCallBack(SmSLoginModel smSLoginModel);
}
