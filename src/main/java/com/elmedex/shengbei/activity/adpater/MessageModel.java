/*
 * Holds a message-list response: code, msg and time alongside the data list whose DataBean entries
 * MessageAdpater renders. type and open_type each carry a value and a display text.
 */
package com.elmedex.shengbei.activity.adpater;

import java.util.List;

public class MessageModel {

    public int code;
    public String msg;
    public String time;
    public List<DataBean> data;



    public static class DataBean {

        public String id;
        public String user_id;
        public TypeBean type;
        /**
         * Compared with 1 in MessageAdpater to hide the unread marker.
         */
        public int status;
        public String content;
        public String platform;
        public String url;
        public String alert;
        public String createtime;
        public String image;
        public OpenTypeBean open_type;
        public String goods_id;


        public static class TypeBean {

            public String value;
            public String text;


        }

        public static class OpenTypeBean {

            public String value;
            public String text;


        }
    }
}
