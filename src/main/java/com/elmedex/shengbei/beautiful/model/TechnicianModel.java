/*
 * Maps an employee detail response: the employee's profile, the store's contact details and hours,
 * and the projects the employee offers. TechnicianListAdpater binds the projects list and splits
 * each type on "/" to choose how the price is shown and which screen a tap opens.
 */
package com.elmedex.shengbei.beautiful.model;

import java.util.List;

public class TechnicianModel {

    /**
     * code : 200
     * msg : 员工详情
     */

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean {
        /**
         * employee_id : 170
         * image : /picture/employee/189.000000/20200610/20200615085319118.jpg
         * title : 月嫂
         * years : 0
         * introduction : 手动阀豆腐干
         * store_id : 42
         */

        public String employee_id;
        public String employee_name;
        public String image;
        public String title;
        /**
         * years is a string, for example "0", and must be parsed before it is used in any
         * calculation.
         */
        public String years;
        public String introduction;
        public String store_id;
        public List<ProjectsBean> projects;
        public StoreBean store;


        public static class StoreBean {
            /**
             * opentime : 0:00至0:00
             * per_expense : 0.00
             */

            public String name;
            public String phone;
            public String address;
            public String opentime;
            public String per_expense;

        }

        public static class ProjectsBean {
            /**
             * project_id : 33
             * project_name : 小哥哥
             * type : beautysalon/0
             * project_price : 105.00
             * project_sales : 0
             */

            public String project_id;
            public String project_name;
            /**
             * Needs at least a kind segment before any "/". Tour entries also need a second
             * segment, because the click check reads it.
             */
            public String type;
            /**
             * Shown after a yuan sign for beauty salon and education projects, for example
             * "￥105.00".
             */
            public String project_price;
            public String project_sales;

        }
    }
}
