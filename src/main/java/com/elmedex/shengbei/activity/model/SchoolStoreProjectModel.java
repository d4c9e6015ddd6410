/*
 * Carries a code, a message and a list of HotlistBean entries, read as data.hotlist. Each entry
 * has course ids, text, sales, price and status Strings.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class SchoolStoreProjectModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<HotlistBean> hotlist;

        public static class HotlistBean {
            public String course_id;
            public String course_no;
            public String cover;
            public String name;
            public String course_sales;
            /**
             * course_price and course_sales are Strings and must be parsed before arithmetic.
             */
            public String course_price;
            public String description;
            public String shop_id;
            public String status;
        }
    }
}
