/*
 * Holds a coupon-list reply: a numeric code and msg around a DataBean whose own data field holds
 * the entries, so the entries sit at data.data. Each entry carries its coupon amount, start and
 * end times, goods details and owner as strings, plus two checkbox flags.
 */
package com.elmedex.shengbei.centerfragment.model;

import java.util.List;

public class CouponListModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public List<DataDataBean> data;

        public static class DataDataBean {
            public String coupon_amount;
            public String coupon_end_time;
            public String coupon_start_time;
            public String goods_id;
            public String goods_name;
            public String id;
            public String image;
            public String overdue;
            public String price;
            public String seller_type;
            public String type;
            public String user_id;

            /**
             * Unlike the public reply fields, the two flags are private and reached only through
             * their accessors. Both are false on a new instance.
             */
            private boolean isCheckBoxVisible;

            public boolean isCheckBoxVisible() {
                return isCheckBoxVisible;
            }

            public void setCheckBoxVisible(boolean checkBoxVisible) {
                isCheckBoxVisible = checkBoxVisible;
            }

            private boolean isChecked;

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }
        }
    }
}
