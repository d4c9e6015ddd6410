/*
 * Holds one order's detail inside DataBean: order numbers, totals, times and shop name, and an
 * AddressBean with its own RegionBean. Next come separate order and pay status pairs and a list of
 * GoodsListBean lines. OrderStatusBean and PayStatusBean have the same value and text fields but
 * are distinct types, so neither can be assigned to the other.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class OrderDetalisModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String order_no;
        public String sub_order_no;
        public AddressBean address;
        public OrderStatusBean order_status;
        public PayStatusBean pay_status;
        /**
         * All money fields are Strings, so parse them before any arithmetic or comparison.
         */
        public String total_price;
        public String pay_time;
        public String createtime;
        public String order_total_price;
        public String express_price;
        public String shop_name;
        public List<GoodsListBean> goods_list;

        public static class AddressBean {
            public String name;
            public String mobile;
            public String detail;
            /**
             * Region names sit one level below name and mobile, read as address.region.province,
             * address.region.city and address.region.region.
             */
            public RegionBean region;

            public static class RegionBean {
                public String province;
                public String city;
                public String region;
            }
        }

        public static class OrderStatusBean {
            public String value;
            public String text;
        }

        public static class PayStatusBean {
            public String value;
            public String text;
        }

        public static class GoodsListBean {
            public String goods_id;
            public String goods_name;
            public String cover;
            public String total_num;
            public String goods_price;
            public String goods_attr;
            public String shop_id;
        }
    }
}
