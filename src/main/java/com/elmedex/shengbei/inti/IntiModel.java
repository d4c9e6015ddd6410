/*
 * Holds a result code and message, passed to InitView.onCheckTokenCallBack.
 */
package com.elmedex.shengbei.inti;

public class IntiModel {

    public int code;
    public String msg;
}
