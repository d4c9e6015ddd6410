/*
 * Reply whose data holds one share_app_poster string beside code and msg.
 */
package com.elmedex.shengbei.centerfragment.model;

public class ShareAppCodeModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String share_app_poster;
    }
}
