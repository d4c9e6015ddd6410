/*
 * Holds a response made of an integer code, a message and nested data. The data groups a user
 * profile with a level and an invite code, an identification status with a URL, and a set of menu
 * strings. Every field is public and mutable, and the classes hold no logic.
 */
package com.elmedex.shengbei.model;

public class CenterFModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public UserInfoBean user_info;
        public IdentifyStatusBean identify_status;
        public MenuBean menu;

        public static class UserInfoBean {

            public String nickname;
            public String mobile;
            public String avatar;
            public LevelBean level;
            public String invite_code;
            public String bind_wechat;

            public static class LevelBean {

                public String value;
                public String text;
            }
        }

        public static class IdentifyStatusBean {

            public String value;
            public String url;
        }

        public static class MenuBean {

            public String about;
            public String ques;
            public String kefu;
            public String newcome;
            public String recruit;
        }
    }
}
