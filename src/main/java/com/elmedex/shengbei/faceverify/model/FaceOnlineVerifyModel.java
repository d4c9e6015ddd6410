/*
 * Parsed reply of the verify call: code, msg and a data object holding identify_url.
 */
package com.elmedex.shengbei.faceverify.model;

public class FaceOnlineVerifyModel {

    public int code;
    public String msg;
    public DataBean data;
    public static class DataBean {

        public String identify_url;
    }
}
