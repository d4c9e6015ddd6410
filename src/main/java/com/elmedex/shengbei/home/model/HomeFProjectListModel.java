/*
 * Holds a store list response: a status code, a message, and a data object whose data field holds
 * the stores, so entries sit at data.data. Every store field, including score, price and distance,
 * is a String.
 */
package com.elmedex.shengbei.home.model;

import java.util.List;

public class HomeFProjectListModel {

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean {

        public List<DataListBean> data;

        public static class DataListBean {

            public String store_score;
            public String store_id;
            public String name;
            public String location;
            public String address;
            public String logo;
            public String description;
            public String min_project_price;
            public String distance;

        }
    }
}
