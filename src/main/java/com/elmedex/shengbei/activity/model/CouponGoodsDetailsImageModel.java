/*
 * Carries a code, a message and one url String inside DataBean.
 */
package com.elmedex.shengbei.activity.model;

public class CouponGoodsDetailsImageModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String url;
    }
}
