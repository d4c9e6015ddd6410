/*
 * Response shape for the share request: a status code, a message, and a data object that carries a
 * url.
 */
package com.elmedex.shengbei.sharefragment.model;

public class ShareModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String url;
    }
}
