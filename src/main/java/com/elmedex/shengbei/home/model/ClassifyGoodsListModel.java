/*
 * Holds a goods-list response for a subcategory: a status code, a message, and a data object whose
 * own data field holds the item list, so items are reached as data.data.
 */
package com.elmedex.shengbei.home.model;

import java.util.List;

/**
 * 点进二级分类
 */

public class ClassifyGoodsListModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public List<ListBean> data;

        public static class ListBean {

            public String title;
            public String coupon_amount;
            public String zk_final_price_wap;
            public String num_iid;
            public String createtime;
            public String pict_url;
            public String id;
            public String volume;
            public String weigh;
            public String user_type;
        }

    }
}
