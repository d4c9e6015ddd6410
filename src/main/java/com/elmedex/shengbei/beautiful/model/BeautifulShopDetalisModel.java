/*
 * Maps a store detail response: store facts, gallery images, employees and projects.
 * BeautifulShopDetalisTechnicianListAdpater binds the employee list. Project entries use the same
 * slash-separated type form as TechnicianModel. Numbers, scores and flags are all strings, so
 * callers must parse them before arithmetic.
 */
package com.elmedex.shengbei.beautiful.model;

import java.util.List;

public class BeautifulShopDetalisModel
{


    /**
     * code : 200
     * msg : 门店详情
     */


    public int code;
    public String msg;
    public DataBean data;



    public static class DataBean {
        /**
         * store_id : 9
         * image : [{"image":"/picture/beautysalon/13.000000/20200603/157fedc40dc4dfa4124286d9fb6aabfe.jpg"},{"image":"/picture/beautysalon/13.000000/20200603/48917ecd01004ca10e43a1c7a8af3d52.jpg"}]
         * per_expense : 0.00
         * store_score : 4.9
         * distance : 距离426m
         * is_collected : 0
         */

        public String store_id;
        public String name;
        public String logo;
        public String address;
        public String per_expense;
        public String store_score;
        public String phone;
        public String location;
        /**
         * Arrives already formatted with words around the number, as in the sample, so it is shown
         * as is and not parsed.
         */
        public String distance;
        public String is_collected;
        public String category_id;
        public String opentime;

        /**
         * Bound by BeautifulShopDetalisTechnicianListAdpater, which reads employee_role.text,
         * image, employee_name and employee_id from each entry.
         */
        public List<EmployeeBean> employee;
        public List<ImageBean> image;
        public List<ProjectBean> project;




        public static class ImageBean {
            /**
             * image : /picture/beautysalon/13.000000/20200603/157fedc40dc4dfa4124286d9fb6aabfe.jpg
             */

            public String image;
        }

        public static class EmployeeBean {
            /**
             * store_id : 9
             * image :
             * price : 150.00
             * employee_id : 4
             * title : 小白级
             * employee_role : {"value":null,"text":""}
             */

            public String store_id;
            public String employee_name;
            public String image;
            /**
             * Price is given per employee, as a string with two decimals in the sample.
             */
            public String price;
            public String employee_id;
            public String title;
            /**
             * The sample shows value null and text empty for an employee with no role, yet the
             * object itself is still present.
             */
            public RoleBean employee_role;



            public static class RoleBean {
                /**
                 * value : null
                 * text :
                 */

                public String value;
                public String text;

            }
        }

        public static class ProjectBean {
            /**
             * project_id : 2
             * store_id : 9
             * project_price : 240.00
             * project_sales : 788
             * project_name : 美容
             * type : beautysalon/0
             * vip_price : 0.00
             */

            public String project_id;
            public String store_id;
            public String project_price;
            public String project_sales;
            public String project_name;
            /**
             * The first segment names the business kind, for example "beautysalon" in
             * "beautysalon/0".
             */
            public String type;
            public String vip_price;
            public String cover;

        }
    }
}
