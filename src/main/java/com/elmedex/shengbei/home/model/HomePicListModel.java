/*
 * Holds a home picture list response: code, message and entries, each with an image, related id
 * and nested type value.
 */
package com.elmedex.shengbei.home.model;

import java.util.List;

public class HomePicListModel {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String relation_id;
        public String image;
        public TypeBean relation_type;

        public static class TypeBean {

            public String value;
        }
    }
}
