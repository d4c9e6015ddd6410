/*
 * View contract that receives the role-list response from RegisterRolePersenterlmpl on the main
 * thread.
 */
package com.elmedex.shengbei.login;

import com.elmedex.shengbei.ui.SuperBaseLceView;

public interface RegisterRoleView extends SuperBaseLceView<RegisterRoleModel> {
    void onRegisterRoleCallBack(RegisterRoleModel registerRoleModel);
}
