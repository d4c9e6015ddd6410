/*
 * Carries a code, a message and one DataBean of content and alert Strings.
 */
package com.elmedex.shengbei.activity.model;

public class SystemNotificationDetalisModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String content;
        public String alert;
    }
}
