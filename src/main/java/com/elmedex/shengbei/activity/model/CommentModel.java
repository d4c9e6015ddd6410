/*
 * Carries a code, a message and a list of DataBean entries that pair goods fields with comment
 * text and an image String.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class CommentModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String cover;
        public String goods_name;
        public String commentcontent;
        public String commentimage;
        public String goods_price;
        /**
         * Price and quantity are Strings, so parse them before any arithmetic.
         */
        public String total_num;
        public String goods_id;
        public String goods_attr;
    }
}
