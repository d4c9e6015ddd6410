/*
 * Holds the recommend response that JDRecommendPersenterlmpl passes to its view unchanged.
 */
package com.elmedex.shengbei.jingdong.model;

import java.util.List;

public class JDRecommendModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        /**
         * The goods list sits two levels down and is reached as data.data, because the outer
         * DataBean wraps the list rather than being it.
         */
        public List<DataDataBean> data;

        public static class DataDataBean {

            public String sku_id;
            public String goods_name;
            public String img_url;
            public String unit_price;
            public String discount;
            public String in_order_count;
        }
    }
}
