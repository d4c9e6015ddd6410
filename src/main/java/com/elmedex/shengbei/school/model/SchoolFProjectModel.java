/*
 * Holds the getSchoolFProjectData result: a code and message plus a plain list of strings under
 * data.
 */
package com.elmedex.shengbei.school.model;

import java.util.List;

public class SchoolFProjectModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<String> list;
    }
}
