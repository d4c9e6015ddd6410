/*
 * Carries a code, a message and a list of DataListBean orders, read as data.data. Each order holds
 * ids, names, price, method, time and place Strings, plus separate PayStatusBean and
 * OrderStatusBean pairs.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class ProjectOrderListModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<DataListBean> data;

        public static class DataListBean {
            public String order_id;
            public String order_no;
            public String order_type;
            public String name;
            public String project_id;
            public String project_name;
            public String cover;
            /**
             * A String that needs parsing before arithmetic.
             */
            public String pay_price;
            public PayStatusBean pay_status;
            public String pay_method;
            public String pay_time;
            public OrderStatusBean order_status;
            public String location;
            public String address;

            /**
             * Same fields as OrderStatusBean below but a distinct type, so the two are not
             * interchangeable.
             */
            public static class PayStatusBean {
                public String value;
                public String text;
            }

            public static class OrderStatusBean {
                public String value;
                public String text;
            }
        }
    }
}
