/*
 * Holds a settlement summary in DataBean: address fields, order totals and a list of ListBean shop
 * groups. Each group carries shop fields, its own express_price and a list of GoodsListBean lines
 * with stock, quantity and price Strings.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class SettlementGoodsModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String address_id;
        public String exist_address;
        public String order_pay_price;
        public String order_total_price;
        public String order_total_num;
        /**
         * express_price exists both here and in each ListBean, and the two are held as separate
         * values.
         */
        public String express_price;
        public List<ListBean> list;

        public static class ListBean {
            public String logo;
            public String name;
            public String user_id;
            public String shop_id;
            public String type;
            public String express_price;
            public List<GoodsListBean> goods_list;

            public static class GoodsListBean {
                public String goods_id;
                public String goods_attr;
                public String stock_num;
                /**
                 * stock_num and total_num are Strings, so comparing them needs parsing first; as
                 * text "10" is less than "9".
                 */
                public String total_num;
                public String goods_name;
                public String cover;
                public String goods_price;
                public String total_price;
            }
        }
    }
}
