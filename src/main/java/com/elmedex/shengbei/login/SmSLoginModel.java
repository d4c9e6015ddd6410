/*
 * Parsed SMS-login response: a status code, a message, a time string and user data typed as
 * LoginModel.DataBean. Its userinfo carries the name, id and token that SMSLoginActivity saves.
 */
package com.elmedex.shengbei.login;

public class SmSLoginModel {

    public int code;
    public String msg;
    public String time;
    public LoginModel.DataBean data;


    public static class DataBean {

        public LoginModel.DataBean.UserinfoBean userinfo;


        public static class UserinfoBean {
            public String avatar;
            public String nickname;
            public String token;
            public String user_id;
            public String username;

        }
    }
}
