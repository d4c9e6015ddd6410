/*
 * Carries a code, a message and an order_no with its order_pay_price, both Strings.
 */
package com.elmedex.shengbei.activity.model;

public class SubmitSettlementModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String order_no;
        public String order_pay_price;
    }
}
