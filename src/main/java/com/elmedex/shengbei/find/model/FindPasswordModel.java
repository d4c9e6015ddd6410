/*
 * Reply to the copy request; on success, data.tkn is the text copied to the clipboard.
 */
package com.elmedex.shengbei.find.model;

public class FindPasswordModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String tkn;
    }
}
