/*
 * Reply to the code check; code 1 means success, otherwise msg is shown.
 */
package com.elmedex.shengbei.login;

public class RegisterEmsCheckCodeModel {

    public int code;
    public String msg;
}
