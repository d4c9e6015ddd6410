/*
 * Holds one page of recommended items. YouLikeFragment treats code 1 as success, shows msg
 * otherwise, and reads the items from data.result_list.
 */
package com.elmedex.shengbei.home.model;

import java.util.List;

/**
 * 首页猜你喜欢页面数据
 */

public class YouLikeModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public List<ResultListData> result_list;

        public static class ResultListData {

            public String title;
            public String coupon_amount;
            public String zk_final_price;
            public String pict_url;
            public String item_id;
            public String volume;
            public String user_type;
        }
    }
}
