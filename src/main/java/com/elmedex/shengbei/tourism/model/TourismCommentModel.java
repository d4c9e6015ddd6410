/*
 * Parsed reply for comments, nested under model.data.data. Each entry carries its text, creation
 * time, image list, order number, score, and the posting user's avatar and username.
 */
package com.elmedex.shengbei.tourism.model;

import java.util.List;

public class TourismCommentModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public List<DataDataBean> data;

        public static class DataDataBean {

            public String content;
            public String createtime;
            public List<String> images;
            public String order_no;
            public String project_score;
            public UserBean user;

            public static class UserBean {

                public String avatar;
                public String username;

            }
        }
    }

}
