/*
 * Holds a footprint reply whose data is a list of groups. Each group pairs a date string with its
 * result entries, and each entry has goods id, name, image, price, coupon amount, seller type and
 * owner as strings.
 */
package com.elmedex.shengbei.centerfragment.model;

import java.util.List;

public class FootprintModel {

    public int code;

    public String msg;

    public List<DataBean> data;

    public static class DataBean {

        public String date;

        public List<ResultBean> result;

        public static class ResultBean {
            public String coupon_amount;
            public String goods_id;
            public String goods_name;
            public String id;
            public String image;
            public String price;
            public String seller_type;
            public String type;
            public String user_id;
        }
    }
}
