/*
 * Presenter contract for the three password-reset requests. Each takes form fields as key-value
 * pairs and answers through the matching view callback.
 */
package com.elmedex.shengbei.login;

import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface ForgetPasswordPresenter extends SuperBasePresenter<ForgetPasswordView> {
    void getCode(HashMap<String, String> map);
    void getCheckCode(HashMap<String, String> map);
    void getConfirmPwy(HashMap<String, String> map);
}
