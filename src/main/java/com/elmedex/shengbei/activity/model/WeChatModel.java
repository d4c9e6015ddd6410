/*
 * Carries a code, a message and six String fields in DataBean: appid, timestamp, nonce_str,
 * prepayid, partnerid and sign.
 */
package com.elmedex.shengbei.activity.model;

public class WeChatModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String appid;
        /**
         * A String, not a number, so parse it before any time arithmetic.
         */
        public String timestamp;
        public String nonce_str;
        public String prepayid;
        public String partnerid;
        public String sign;
    }
}
