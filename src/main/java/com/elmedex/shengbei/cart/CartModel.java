/*
 * Response shape for the cart list: a message, a code and data holding a list of shops, each with
 * its own goods list. Every goods field, including stock_num, total_price and total_num, is a
 * String, so any numeric use has to parse it first.
 */
package com.elmedex.shengbei.cart;

import java.util.List;

public class CartModel {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {

            public List<GoodsList> goods_list;

            public String shop_id;
            public String name;
            public String user_id;
            public String close_days;
            public String type;
            public String logo;
            public String receive_days;
            public String shop_score;

            public static class GoodsList {
                public String goods_attr;
                public String cover;
                public String goods_id;
                public String goods_name;
                public String goods_sku_id;
                public String stock_num;
                public String total_price;
                public String total_num;
                public String status;
            }
        }
    }
}
