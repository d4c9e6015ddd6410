/*
 * Carries a code, a message, one DetailBean and a list of HotlistBean entries inside DataBean.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class SchoolStoreModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public DetailBean detail;

        public List<HotlistBean> hotlist;

        public static class DetailBean {
            public String name;
            public String logo;
            public String shop_score;
            public String status;
            public String college_shop_id;
            /**
             * close_days, like shop_score and status, is a String and needs parsing before numeric
             * use.
             */
            public String close_days;
            public String user_id;
        }

        public static class HotlistBean {
            public String course_id;
            public String cover;
            public String name;
            /**
             * Hotlist entries use shop_id, while DetailBean names its id college_shop_id.
             */
            public String shop_id;
        }
    }
}
