/*
 * Holds a response made of an int code, msg and time strings, and a data block. The data block has
 * an int bind_mobile, a Userinfo profile including its token, and ThirdInfo account fields.
 */
package com.elmedex.shengbei.inti;

public class WXModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public int bind_mobile;
        public Userinfo userinfo;
        public ThirdInfo thirdinfo;

        public static class Userinfo {
            public String user_id;
            public String username;
            public String mobile;
            public String invited;
            public String avatar;
            public String nickname;
            public String token;
        }

        public static class ThirdInfo {

            public String openid;
            public String unionid;
            public String access_token;
            /**
             * Like every ThirdInfo field, expires_in is a String and needs parsing before numeric
             * use.
             */
            public String expires_in;
            public String refresh_token;
        }
    }
}
