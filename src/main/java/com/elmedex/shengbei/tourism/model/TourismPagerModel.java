/*
 * Reply with a status code, a message and a list of entries. Each entry is an image with a
 * position (value and text), a relation id and a relation type value.
 */
package com.elmedex.shengbei.tourism.model;

import java.util.List;

public class TourismPagerModel {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String image;
        public PositionBean position;
        public String relation_id;
        public TypeBean relation_type;

        public static class PositionBean{

            public String value;

            public String text;

        }

        public static class TypeBean{

            public String value;

        }
    }
}
