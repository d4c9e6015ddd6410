/*
 * Reply to the password-change request: code 1 means success, and msg is shown in either case.
 */
package com.elmedex.shengbei.login;

public class ForgetPasswordModel {

    public int code;
    public String msg;
}
