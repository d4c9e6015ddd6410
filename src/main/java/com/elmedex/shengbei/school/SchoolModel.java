/*
 * Pager response: status code, message and items, each with an image, a relation_id and a
 * relation_type holding one string value.
 */
package com.elmedex.shengbei.school;

import java.util.List;

public class SchoolModel {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String image;
        public TypeBean relation_type;
        public String relation_id;

        public static class TypeBean {

            public String value;
        }
    }
}
