/*
 * Carries a code, a message and a flat list of id, name and pid String records.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class AddressPCAModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String name;
        public String pid;
    }
}
