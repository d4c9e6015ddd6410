/*
 * Holds one goods-details response: an int code, a msg and a single DataBean rather than a list.
 * JDGoodsDetailsPersenterlmpl receives it and passes it unchanged to its view.
 */
package com.elmedex.shengbei.jingdong.model;

import java.util.List;

public class JDGoodsDetailsModel {

    public int code;
    public DataBean data;
    public String msg;

    /**
     * Every field except image_list is a String, so any numeric or flag value here has to be
     * parsed by whoever reads it.
     */
    public static class DataBean {

        public String sku_id;
        public String goods_name;
        public String img_url;
        public String unit_price;
        public String discount;
        public String commision_ratio;
        public String in_order_count;
        public String share_url;
        public String material_url;
        public String cg_start_time;
        public String cg_end_time;
        public String desc_url;
        public String is_free_shipping;
        public String is_jd_sale;
        public List<String> image_list;
        public String is_collected;
        public String click_url;
    }
}
