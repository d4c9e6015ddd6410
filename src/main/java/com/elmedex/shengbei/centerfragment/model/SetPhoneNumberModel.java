/*
 * Holds the set-phone-number reply: code and msg, plus a DataBean with userinfo (account fields
 * and token) and thirdinfo (access and refresh tokens, expiry, openid and unionid).
 * SetPhoneNumberPersenterlmpl copies userinfo into preferences on code 1.
 */
package com.elmedex.shengbei.centerfragment.model;

public class SetPhoneNumberModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public Userinfo userinfo;
        public ThirdInfo thirdinfo;

        public static class Userinfo {

            public String avatar;
            public String invited;
            public String mobile;
            public String nickname;
            public String token;
            public String user_id;
            public String username;
        }

        public static class ThirdInfo {

            public String access_token;
            public String expires_in;
            public String openid;
            public String refresh_token;
            public String unionid;
        }
    }
}
