/*
 * Carries a code, a message and one DataBean of goods, spec and sku ids, with price, stock, number
 * and weight Strings.
 */
package com.elmedex.shengbei.activity.model;

public class SpecificationsValueModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String goods_id;
        public String goods_spec_id;
        public String spec_sku_id;
        public String goods_price;
        public String vip_price;
        /**
         * Stock and prices are Strings and must be parsed before arithmetic.
         */
        public String stock_num;
        public String goods_no;
        public String goods_weight;
    }
}
