/*
 * Reply to the feed request: a status code, where 1 marks success, a message, and a page of posts,
 * each with author, text, time, goods_id and image URLs.
 */
package com.elmedex.shengbei.find.model;

import java.util.List;

public class FindModel {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
        public String content;
        public AuthorBean author;
        public String comment_text;
        public String createtime;
        public String goods_id;
        public List<String> small_images;

        public static class AuthorBean {

            public String nickname;
            public String avatar;
        }
    }
}
