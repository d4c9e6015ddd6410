/*
 * Holds the parsed role-list response: a status code, a message and a data object whose group_list
 * supplies the rows shown by RegisterRoleAdpater.
 */
package com.elmedex.shengbei.login;

import java.util.List;

public class RegisterRoleModel {

    public int code;
    public String msg;
    public DataBean data;
    public static class DataBean {
        public List<GroupBean> group_list;

        public static class GroupBean {
            public String id;
            public String image;
            public String name;
        }
    }
}
