/*
 * Carries a code, a message and a list of DataListBean entries, read as data.data. Each entry
 * pairs a type String with a nested ShopBean.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class ShopCollectionModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<DataListBean> data;

        public static class DataListBean {
            public String type;
            public ShopBean shop;

            public static class ShopBean {
                public String name;
                public String logo;
                public String shop_score;
                /**
                 * ShopBean names its id store_id, where other models in this package use shop_id.
                 */
                public String store_id;
            }
        }
    }
}
