/*
 * Holds a status code and message text, the same shape as the other reply models in this package.
 */
package com.elmedex.shengbei.login;

public class InvitationModel {

    public int code;
    public String msg;
}
