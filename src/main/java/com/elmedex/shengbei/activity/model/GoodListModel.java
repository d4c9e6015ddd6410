/*
 * Carries a code, a message and a list of ListBean goods entries, read as data.list.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class GoodListModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public String goods_id;
            public String goods_name;
            public String cover;
            public String goods_sales;
            /**
             * Both prices are Strings, so parse them before comparing goods_price with vip_price.
             */
            public String goods_price;
            public String vip_price;
        }
    }
}
