/*
 * Holds a goods response whose data carries two lists, newlist and discountList, whose entries
 * have the same fields: id, name, price, VIP price, sales, cover, recommend, sort, and a nested
 * status made of a value and a text.
 */
package com.elmedex.shengbei.shoppage.shopfmodel;

import java.util.List;

public class ShopFGoodsModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<NewListBean> newlist;
        public List<DiscountListBean> discountList;

        public static class NewListBean {

            public String goods_id;
            public String goods_name;
            public String goods_price;
            public String vip_price;
            public String goods_sales;
            public String cover;
            public String recommend;
            public StatusBean status;
            public String sort;

            public static class StatusBean {

                public String value;
                public String text;
            }
        }

        /**
         * This is a distinct type from NewListBean even though the fields match, so an entry from
         * one list cannot be passed where the other list's type is expected without copying it
         * over.
         */
        public static class DiscountListBean {

            public String goods_id;
            public String goods_name;
            public String goods_price;
            public String vip_price;
            public String goods_sales;
            public String cover;
            public String recommend;
            public StatusBean status;
            public String sort;

            public static class StatusBean {

                public String value;
                public String text;
            }
        }
    }
}
