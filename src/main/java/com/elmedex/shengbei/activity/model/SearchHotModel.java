/*
 * Carries a code, a message and two String lists, jd and tb, read through data.result.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class SearchHotModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public ResultBean result;

        public static class ResultBean {
            public List<String> jd;
            /**
             * Each list may be null on its own, so check both separately.
             */
            public List<String> tb;
        }
    }
}
