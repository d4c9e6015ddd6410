/*
 * Holds a category response: a status code, a message, and a flat list of entries with cat_id,
 * name, pid and image.
 */
package com.elmedex.shengbei.home.model;

import java.util.List;

/**
 * 两个Title分类
 */

public class ClassifyModel {


    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String cat_id;
        public String name;
        public String pid;
        public String image;
    }
}
