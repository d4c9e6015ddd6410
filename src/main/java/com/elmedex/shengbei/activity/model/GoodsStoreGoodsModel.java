/*
 * Carries a code, a message and a list of DataDataBean goods entries, read as data.data. Each
 * entry has a nested StatusBean pair of text and value.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class GoodsStoreGoodsModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<DataDataBean> data;

        public static class DataDataBean {
            public String goods_id;
            public String goods_name;
            public String cover;
            /**
             * sort, sales and prices are Strings, so ordering on them compares text unless it is
             * parsed first: as text "10" sorts before "9".
             */
            public String sort;
            public String goods_sales;
            public String goods_price;
            public String vip_price;
            public StatusBean status;
            public String recommend;

            public static class StatusBean {
                public String text;
                public String value;
            }
        }
    }
}
