/*
 * Holds the getSchoolFVideoData result: code, msg and a list of courses with name, cover,
 * description, course_no and status.
 */
package com.elmedex.shengbei.school.model;

import java.util.List;

//院校视频列表
public class SchoolFVideoModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * The inner list is also named data, so items are read as model.data.data.
         */
        public List<ListData> data;

        public static class ListData {
            public String course_id;
            public String name;
            public String cover;
            public String description;
            public String course_no;
            public String status;
        }
    }
}
