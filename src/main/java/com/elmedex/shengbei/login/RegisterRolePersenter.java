/*
 * Declares the presenter contract for fetching roles, with results delivered to a
 * RegisterRoleView.
 */
package com.elmedex.shengbei.login;

import com.elmedex.shengbei.presenter.SuperBasePresenter;

import java.util.HashMap;

public interface RegisterRolePersenter extends SuperBasePresenter<RegisterRoleView> {
    public void getRegisterRole(HashMap<String,String>map);
}
