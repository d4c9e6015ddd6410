/*
 * Holds the list that SelectedPersenterlmpl's getSelectedListData passes to its view: code, msg,
 * and entries of name, elite_id and image strings.
 */
package com.elmedex.shengbei.jingdong.model;

import java.util.List;

public class SelectedModel {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String elite_id;
        public String image;
    }
}
