/*
 * Presenter contract for the SMS login screen: one call requests a code and the other submits the
 * login, both taking request parameters as a map.
 */
package com.elmedex.shengbei.login;

import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface SmSLoginPersenter extends SuperBasePresenter<SmSLoginView> {
    public void getSmSCode(HashMap<String,String>map);
    public void getEnterLogin(HashMap<String,String>map);


}
