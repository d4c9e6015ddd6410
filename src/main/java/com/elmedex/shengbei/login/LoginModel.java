/*
 * Response body for both login calls: code 1 means success, msg carries the error text, and
 * data.userinfo holds the session fields saved to preferences.
 */
package com.elmedex.shengbei.login;

public class LoginModel {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public UserinfoBean userinfo;

        public static class UserinfoBean {

            public String token;
            public String username;
            public String mobile;
            public String avatar;
            public String nickname;
            public String type;
            public String is_vip;
            public String user_id;
        }
    }
}
