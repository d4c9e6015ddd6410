/*
 * Carries a code, a message and a list of DataDataBean entries, read as data.data. Each entry has
 * content, time and two score Strings, a nested OrderGoodsBean and UserBean, and a list of image
 * Strings.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class GoodsCommentModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<DataDataBean> data;

        public static class DataDataBean {
            public String content;
            public String createtime;
            /**
             * Both scores are Strings and must be parsed before averaging or comparing.
             */
            public String goods_score;
            public String shop_score;
            public OrderGoodsBean ordergoods;
            public UserBean user;
            /**
             * Null until assigned, so check it before iterating.
             */
            public List<String> images;

            public static class OrderGoodsBean {
                public String goods_name;
                public String cover;
                public String goods_attr;
            }

            public static class UserBean {
                public String avatar;
                public String username;
            }
        }
    }
}
