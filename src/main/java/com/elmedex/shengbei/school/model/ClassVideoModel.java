/*
 * Holds the getClassVideoData result: a code and message plus one course record with its name,
 * cover, description and course_no, and a list of attachment entries.
 */
package com.elmedex.shengbei.school.model;

import java.util.List;

//班级视频
public class ClassVideoModel {
    public int code;

    public String msg;
    public DataBean data;

    public static class DataBean {
        public String course_id;
        public String name;
        public String cover;
        public String description;
        public String course_no;
        /**
         * Each entry has its own course_id along with video, name, mimetype and timestamp strings.
         */
        public List<AttachmentBean> attachment;

        public static class AttachmentBean {
            public String course_attachment_id;
            public String video;
            public String name;
            public String updatetime;
            public String createtime;
            public String mimetype;
            public String course_id;

        }
    }
}
