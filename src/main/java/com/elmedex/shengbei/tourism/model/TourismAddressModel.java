package com.elmedex.shengbei.tourism.model;

import java.util.List;

/**
 * Tourist list fetched by the order submit presenter; entries carry name and credential fields.
 */
public class TourismAddressModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {
            public String credentials;
            public String credit_no;
            public String name;
            public String project_tourist_id;
            public String user_id;
            // Kept by the adapter from the row's checkbox, not sent by the server.
            public boolean isChecked;
        }
    }
}
