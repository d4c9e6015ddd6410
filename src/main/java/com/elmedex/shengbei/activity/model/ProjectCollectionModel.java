/*
 * Carries a code, a message and a list of project entries, read as data.data.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class ProjectCollectionModel {
    public int code;
    public String msg;
    /**
     * The outer type is DataDataBean and the inner one is DataBean, the reverse of
     * GoodsStoreGoodsModel's naming.
     */
    public DataDataBean data;

    public static class DataDataBean {
        public List<DataBean> data;

        public static class DataBean {
            public String type;
            public String project_id;
            public String project_name;
            public String cover;
        }
    }
}
