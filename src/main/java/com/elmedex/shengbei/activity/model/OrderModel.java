/*
 * Carries a code, a message and a list of ListBean orders, read as data.list. Each order holds
 * ids, numbers, totals, shop fields, an OrderStatusBean and its own list of GoodsListBean lines.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class OrderModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public String order_id;
            public String order_no;
            public String sub_order_id;
            public String sub_order_no;
            /**
             * Counts and prices are Strings and must be parsed before summing.
             */
            public String total_num;
            public String total_price;
            public String shop_id;
            public String shop_name;
            public String express_price;
            public OrderStatusBean order_status;
            public List<GoodsListBean> goods_list;

            /**
             * Nested in ListBean and distinct from the OrderStatusBean in OrderDetalisModel,
             * although the fields match.
             */
            public static class OrderStatusBean {
                public String value;
                public String text;
            }

            public static class GoodsListBean {
                public String order_goods_id;
                public String goods_name;
                public String cover;
                public String total_num;
                public String goods_price;
                public String goods_attr;
            }
        }
    }
}
