/*
 * Holds the hot-goods response that SelectedPersenterlmpl forwards to its view: an int code, a msg
 * and a list of DataBean entries.
 */
package com.elmedex.shengbei.jingdong.model;

import java.util.List;

public class JDHotGoodsModel {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * All fields are Strings, cid and elite_id included, so readers must parse any value they need
     * as a number.
     */
    public static class DataBean {

        public String cid;
        public String sku_id;
        public String goods_name;
        public String img_url;
        public String unit_price;
        public String discount;
        public String commision_ratio;
        public String in_order_count;
        public String material_url;
        public String is_jd_sale;
        public String elite_id;
    }
}
