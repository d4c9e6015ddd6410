/*
 * Holds a new-goods response: a status code, a message, and a data object whose data list holds
 * the items. Prices, coupon amounts and volume are strings, so callers must parse them before
 * doing any arithmetic.
 */
package com.elmedex.shengbei.home.model;

import java.util.List;

/**
 * 获取淘宝新品的Moudel
 */

public class TaoBaoNewGoodsModel {


    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public List<DataDataBean> data;

        public static class DataDataBean {

            public String title;
            public String coupon_amount;
            public String zk_final_price_wap;
            public String num_iid;
            public String pict_url;
            public String id;
            public String volume;
            public String user_type;
        }
    }
}
