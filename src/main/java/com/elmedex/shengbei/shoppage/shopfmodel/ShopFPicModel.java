/*
 * Holds a status code, a message and a list of image entries, each with an image, a relation id
 * and a relation type value.
 */
package com.elmedex.shengbei.shoppage.shopfmodel;

import java.util.List;

public class ShopFPicModel {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String relation_id;
        public TypeBean relation_type;
        public String image;

        public static class TypeBean {

            public String value;
        }
    }
}
