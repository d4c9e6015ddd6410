/*
 * Carries a code, a message and a flat list of DataBean entries. Each entry has id, title, alert,
 * createtime, platform and status Strings.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class SystemNotificationModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String title;
        public String alert;
        public String createtime;
        public String platform;
        public String status;
    }
}
