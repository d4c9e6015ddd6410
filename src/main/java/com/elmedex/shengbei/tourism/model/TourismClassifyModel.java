/*
 * Reply with a status code, a message and a flat list of entries, each an id, a name and type
 * text.
 */
package com.elmedex.shengbei.tourism.model;

import java.util.List;

public class TourismClassifyModel {

    public int code;
    public List<DataBean> data;
    public String msg;

    public static class DataBean {


        public String id;
        public String name;
        public String type_text;

    }
}
