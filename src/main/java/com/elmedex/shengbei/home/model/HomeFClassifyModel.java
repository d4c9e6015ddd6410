/*
 * Holds a category list response: a status code, a message, and entries with pid, cat_id, name and
 * image.
 */
package com.elmedex.shengbei.home.model;

import java.util.List;

public class HomeFClassifyModel {


    public int code;
    public String msg;
    public List<DataBean> data;


    public static class DataBean {


        public String pid;
        public String cat_id;
        public String name;
        public String image;
    }
}
