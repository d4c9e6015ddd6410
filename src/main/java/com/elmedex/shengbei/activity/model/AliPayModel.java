/*
 * Carries a code, a message and a single payinfo String inside DataBean.
 */
package com.elmedex.shengbei.activity.model;

public class AliPayModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String payinfo;
    }
}
