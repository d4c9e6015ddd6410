/*
 * Carries a code, a message and one address record in DataBean. Every id, name, region part and
 * flag in that record is a String.
 */
package com.elmedex.shengbei.activity.model;

public class AddressDetalisModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String address_id;
        public String user_id;
        public String name;
        public String mobile;
        public String region_id;
        public String city_id;
        public String province_id;
        public String region;
        public String city;
        public String province;
        public String detail;
        /**
         * A String rather than a boolean, so any check has to compare its text.
         */
        public String is_default;
    }
}
