/*
 * Carries a code, a message and seven fan-count, profit and balance fields inside DataBean, all
 * Strings.
 */
package com.elmedex.shengbei.activity.model;

public class ReportformModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String yesterday_increase_vipfans;
        public String today_increase_vipfans;
        public String yesterday_increase_fansprofit;
        public String today_increase_fansprofit;
        public String curmonth_profit;
        public String total_profit;
        /**
         * Parse balance and the profit fields before adding or comparing them.
         */
        public String balance;
    }
}
