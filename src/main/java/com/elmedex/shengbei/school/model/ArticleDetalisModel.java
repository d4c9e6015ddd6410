/*
 * Holds the getArticleDetalis result: a code and message plus one nested record with an article's
 * title, content and create_date.
 */
package com.elmedex.shengbei.school.model;

//文章内容
public class ArticleDetalisModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public ArchivesInfoBean archivesInfo;

        public static class ArchivesInfoBean {
            public String content;
            public String create_date;
            public String title;
        }
    }
}
