/*
 * Reply whose data pairs a comment_text string with app_poster_list, a list of strings.
 */
package com.elmedex.shengbei.centerfragment.model;

import java.util.List;

public class ShareAppModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String comment_text;
        public List<String> app_poster_list;
    }
}
