/*
 * Carries a code, a message, one DetailBean and a list of BannerBean entries inside DataBean.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class GoodsStoreModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public DetailBean detail;
        public List<BannerBean> banner;

        public static class DetailBean {
            public String name;
            public String type;
            public String logo;
            /**
             * shop_score and status are Strings and need parsing before numeric use.
             */
            public String shop_score;
            public String status;
            public String shop_id;
        }

        public static class BannerBean {
            public String image;
            public String shop_id;
        }
    }
}
