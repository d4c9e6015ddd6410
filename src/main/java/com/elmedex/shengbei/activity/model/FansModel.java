/*
 * Carries a code, a message and five count fields inside DataBean, all of them Strings that need
 * parsing before arithmetic.
 */
package com.elmedex.shengbei.activity.model;

public class FansModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String subtotal;
        public String todaysubtotal;
        public String firstsubtotal;
        public String firstsubviptotal;
        public String firstsubinvitetotal;
    }
}
