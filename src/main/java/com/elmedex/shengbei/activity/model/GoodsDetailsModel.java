/*
 * Holds one goods record in DataBean, with price, stock, content and image fields and a SpecBean.
 * SpecBean lists SpecAttr groups. Each group names itself and lists SpecValueBean pairs of item_id
 * and spec_value.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class GoodsDetailsModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String goods_id;
        public String spec_type;
        public String shop_id;
        public String is_collected;
        public SpecBean spec;
        public String goods_name;
        public String cover;
        public String goods_price;
        public String vip_price;
        /**
         * Both prices and stock_total are Strings, so parse them before arithmetic or comparison.
         */
        public String stock_total;
        public String content;
        public List<String> image;

        public static class SpecBean {
            public List<SpecAttr> spec_attr;

            public static class SpecAttr {
                public String group_name;
                /**
                 * Each group can hold its own null or empty list, so guard every one before
                 * iterating.
                 */
                public List<SpecValueBean> spec_items;

                public static class SpecValueBean {
                    public String item_id;
                    public String spec_value;
                }
            }
        }
    }
}
