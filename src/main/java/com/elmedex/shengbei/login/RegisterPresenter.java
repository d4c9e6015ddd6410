/*
 * Calls the register screen makes; each takes form fields as a string map and answers through a
 * RegisterView callback.
 */
package com.elmedex.shengbei.login;

import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface RegisterPresenter extends SuperBasePresenter<RegisterView> {
    void getCode(HashMap<String, String> map);
    void getEnter(HashMap<String, String> map);
    void getCheckCode(HashMap<String, String> map);
}
