/*
 * Keeps one goods record in DataBean as an ItemBean, a ShopBean and a desc_url String. ItemBean
 * holds price, volume, coupon and timing fields plus a list of small_images. ShopBean holds name
 * and icon, then a level, score and level_text triple for each of serv, desc and post.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class CouponGoodsDetailsModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public ItemBean item;
        public ShopBean shop;
        public String desc_url;

        public static class ItemBean {
            public String coupon_click_url;
            public String user_type;
            public String item_description;
            public String volume;
            /**
             * Price, coupon amount and coupon times are all Strings, so parse them before
             * comparing or computing.
             */
            public String zk_final_price;
            public String seller_id;
            public String coupon_start_time;
            public String coupon_amount;
            public String cat_id;
            public String num_iid;
            public String coupon_end_time;
            public String title;
            /**
             * A String, not a boolean, so it is tested by its text.
             */
            public String is_collected;
            public List<String> small_images;
        }

        public static class ShopBean {
            public String name;
            public String icon;
            public String fans;
            public String shop_id;
            public String serv_level;
            public String serv_score;
            public String serv_level_text;
            public String desc_level;
            public String desc_score;
            public String desc_level_text;
            public String post_level;
            public String post_score;
            public String post_level_text;
        }
    }
}
