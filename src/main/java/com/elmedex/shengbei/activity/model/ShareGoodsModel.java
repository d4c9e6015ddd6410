/*
 * Carries a code, a message and, in DataBean, goods name, text and link Strings plus a list of
 * picture Strings.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class ShareGoodsModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String goods_name;
        public String suggest_text;
        public String comment_text;
        public String share_link;
        /**
         * Null until assigned, so check it before iterating.
         */
        public List<String> pict_list;
    }
}
