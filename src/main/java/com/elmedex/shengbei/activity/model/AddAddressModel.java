/*
 * Carries only an int code and a String msg; until assigned, code is 0 and msg is null.
 */
package com.elmedex.shengbei.activity.model;

public class AddAddressModel {
    public int code;
    public String msg;
}
