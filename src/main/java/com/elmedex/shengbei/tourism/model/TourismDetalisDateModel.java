/*
 * Reply listing dated prices: each entry holds a date, its display text, a project price and a vip
 * price, all kept as strings.
 */
package com.elmedex.shengbei.tourism.model;

import java.util.List;

public class TourismDetalisDateModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String date;
            public String date_text;
            public String project_price;
            public String vip_price;
        }
    }

}
