/*
 * Carries a code, a message and, in DataBean, a price String with its description.
 */
package com.elmedex.shengbei.activity.model;

public class UpgradeVIPModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String price;
        public String description;
    }
}
