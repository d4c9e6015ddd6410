/*
 * Carries a code, a message and a list of InfoBean member records, read as data.list.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class FansListModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<InfoBean> list;

        public static class InfoBean {
            public String id;
            public String username;
            public String avatar;
            public String level;
            /**
             * level, is_vip and subtotal are Strings and need parsing before any numeric use.
             */
            public String is_vip;
            public String createtime;
            public String subtotal;
        }
    }
}
