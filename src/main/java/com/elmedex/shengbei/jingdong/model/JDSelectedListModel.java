/*
 * Holds the selected-list response that JDSelectedListPersenterlmpl hands to its view: an int
 * code, a msg and a flat list of goods entries whose fields are all Strings.
 */
package com.elmedex.shengbei.jingdong.model;

import java.util.List;

public class JDSelectedListModel {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String sku_id;
        public String goods_name;
        public String img_url;
        public String unit_price;
        public String discount;
        public String in_order_count;
    }
}
