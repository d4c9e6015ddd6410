/*
 * Reply to the order submit: a status code, a message, and the order number and pay price.
 */
package com.elmedex.shengbei.tourism.model;

public class TourismSubmitModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String order_no;
        public String pay_price;
    }
}
