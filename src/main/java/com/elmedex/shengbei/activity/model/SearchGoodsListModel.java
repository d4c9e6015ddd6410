/*
 * Carries a code, a message and a list of ResultBean goods entries, read as data.result.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class SearchGoodsListModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ResultBean> result;

        public static class ResultBean {
            public String num_iid;
            public String title;
            public String pict_url;
            public String volume;
            /**
             * zk_final_price_wap, volume and coupon_amount are Strings and need parsing before
             * arithmetic.
             */
            public String zk_final_price_wap;
            public String coupon_amount;
            public String user_type;
            public String detail_type;
            public String seller_type;
        }
    }
}
