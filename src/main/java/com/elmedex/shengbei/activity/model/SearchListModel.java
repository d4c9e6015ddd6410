/*
 * Carries a code, a message and a String list, read as data.result.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class SearchListModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<String> result;
    }
}
