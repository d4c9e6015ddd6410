/*
 * Carries only an int code and a String msg.
 */
package com.elmedex.shengbei.activity.model;

public class GoodsDetailsAddCartModel {
    public int code;
    public String msg;
}
