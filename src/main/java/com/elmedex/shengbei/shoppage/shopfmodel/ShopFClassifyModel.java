/*
 * Holds a status code, a success flag and a list of categories, each with id, name, index and flag
 * text kept as strings.
 */
package com.elmedex.shengbei.shoppage.shopfmodel;

import java.util.List;

public class ShopFClassifyModel {

    public int code;
    public DataBean data;
    public int success;

    public static class DataBean {
        public List<CategoryListBean> categoryList;

        public static class CategoryListBean {

            public String id;
            public String name;
            public String index;
            public String flag_text;
        }
    }
}
