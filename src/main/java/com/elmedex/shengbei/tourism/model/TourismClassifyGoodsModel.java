/*
 * Parsed reply holding a status code, a message and a nested data object with one entry per item.
 * Every item field, prices and sales counts included, arrives as a string.
 */
package com.elmedex.shengbei.tourism.model;

import java.util.List;

public class TourismClassifyGoodsModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        /**
         * Named data like the outer field, so the list is reached as model.data.data.
         */
        public List<DataDataBean> data;

        public static class DataDataBean {

            public String cover;
            public String description;
            public String name;
            public String project_id;
            public String project_name;
            public String project_price;
            public String project_sales;
            public String relation_id;
            public String store_id;
            public String type;
            public String vip_price;

        }
    }

}
