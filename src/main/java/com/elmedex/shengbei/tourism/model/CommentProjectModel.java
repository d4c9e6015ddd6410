/*
 * Parsed reply for the comment-project request: a status code and message, plus an order number, a
 * pay price and a list of the order's projects with their cover, ids, prices and totals.
 */
package com.elmedex.shengbei.tourism.model;

import java.util.List;

public class CommentProjectModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String order_no;
        public String pay_price;
        public List<OrderproJectBean> orderproject;

        public static class OrderproJectBean {

            public String cover;
            public String project_id;
            public String project_name;
            public String project_price;
            public String store_id;
            public String total_num;
            public String total_price;
        }
    }
}
