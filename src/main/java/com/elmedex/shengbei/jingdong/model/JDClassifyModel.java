/*
 * Holds a classify response: an int code, a msg string and a list of entries, each carrying a name
 * and a cat_id string; JDMainPersenterlmpl hands it to its view unchanged.
 */
package com.elmedex.shengbei.jingdong.model;

import java.util.List;

public class JDClassifyModel {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String cat_id;
    }
}
