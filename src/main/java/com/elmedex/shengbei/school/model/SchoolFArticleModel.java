/*
 * Holds the getSchoolFArticle result: a code and message plus a list of article summaries with id,
 * title, image, create_date, and view and like counts kept as strings.
 */
package com.elmedex.shengbei.school.model;

import java.util.List;

//院校文章列表
public class SchoolFArticleModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ArchivesListBean> archivesList;

        public static class ArchivesListBean {
            public String id;
            public String views;
            public String likes;
            public String title;
            public String image;
            public String create_date;
        }
    }
}
