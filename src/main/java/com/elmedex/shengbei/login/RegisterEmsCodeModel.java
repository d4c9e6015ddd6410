/*
 * Reply to the code request; data.code holds the code that typed input is later compared against.
 */
package com.elmedex.shengbei.login;

public class RegisterEmsCodeModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public String code;
    }
}
