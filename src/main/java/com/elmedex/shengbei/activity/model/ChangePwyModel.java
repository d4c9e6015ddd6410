/*
 * Only an int code and a String msg, with no data field.
 */
package com.elmedex.shengbei.activity.model;

public class ChangePwyModel {
    public int code;
    public String msg;
}
