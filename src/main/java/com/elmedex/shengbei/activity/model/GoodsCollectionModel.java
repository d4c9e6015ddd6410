/*
 * Carries a code, a message and a list of GoodsListBean entries, read as data.data.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class GoodsCollectionModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Shares the name data with the outer field, so the list is reached as model.data.data.
         */
        public List<GoodsListBean> data;

        public static class GoodsListBean {
            public String goods_id;
            public String type;
            public String goods_name;
            public String image;
            public String price;
            public String seller_type;
        }
    }
}
