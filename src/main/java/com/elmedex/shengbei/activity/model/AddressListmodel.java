/*
 * Nests a list of address entries two levels deep, read as data.list, with each ListBean giving
 * name, phone, region parts and detail as Strings.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class AddressListmodel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Null until assigned, so check it before iterating.
         */
        public List<ListBean> list;

        public static class ListBean {
            public String address_id;
            public String name;
            public String mobile;
            public String province;
            public String city;
            public String region;
            public String detail;
            public String is_default;
        }
    }
}
