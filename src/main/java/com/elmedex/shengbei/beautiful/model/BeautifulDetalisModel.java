/*
 * Maps a project detail response: the project's prices, sales count and favourite flag, its store,
 * its pictures and its employees, each nested as a static class. Numbers and flags arrive as
 * strings, so callers parse them before doing arithmetic or comparisons. Image paths are
 * server-relative, as the image sample shows, and need a host prefix before they are loaded.
 */
package com.elmedex.shengbei.beautiful.model;

import java.util.List;

public class BeautifulDetalisModel
{

    /**
     * code : 200
     * msg : 项目详情
     */

    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean {
        /**
         * project_id : 20
         * project_name : 护发
         * project_sales : 50
         * project_price : 150
         * vip_price : 140
         * is_collected : 0
         * store_id : 24
         * image : [{"project_image_id":"20","image":"/picture/beautysalon/189.000000/20200707/5f042f0256ff6.jpg","createtime":"1593663746","project_id":"20"}]
         * description : <p>哭哭啼啼</p>
         */

        public String project_id;
        public String project_name;
        public String project_sales;
        public String project_price;
        public String vip_price;
        /**
         * The flag is a string, for example "0", so compare it as text or parse it first.
         */
        public String is_collected;
        public String store_id;
        public StoreBean store;
        /**
         * The sample shows HTML markup here, so rendering it needs an HTML-aware view rather than
         * plain setText.
         */
        public String description;
        public String content;
        public List<ImageBean> image;
        /**
         * These are the project's employees, and each one carries its role as a nested RoleBean of
         * value and text.
         */
        public List<EmployeeBean> employe;



        /**
         * Repeats store_id from the parent. The sample shows close_days and opentime empty, so
         * expect blank strings.
         */
        public static class StoreBean {
            /**
             * store_id : 24
             * user_id : 5
             * name : 测试美体馆1
             * location :   中国 宁夏回族自治区 银川市 兴庆区
             * close_days :
             * opentime :
             * per_expense : 0.00
             * store_score : 4.9
             */

            public String store_id;
            public String user_id;
            public String name;
            public String logo;
            public String phone;
            public String location;
            public String address;
            public String close_days;
            public String opentime;
            public String per_expense;
            public String store_score;
        }

        /**
         * One entry per project picture; project_id ties each picture back to its project.
         */
        public static class ImageBean {
            /**
             * project_image_id : 20
             * image : /picture/beautysalon/189.000000/20200707/5f042f0256ff6.jpg
             * createtime : 1593663746
             * project_id : 20
             */

            public String project_image_id;
            public String image;
            public String createtime;
            public String project_id;
        }

        public static class EmployeeBean {
            /**
             * employee_id : 9
             * image : /picture/employee/184.000000/20200710/5699374a7a122af8695c2e8aacf1595e.jpg
             * title : 传说级
             * employee_role : {"value":"charge_people","text":"店长"}
             */

            public String employee_id;
            public String employee_name;
            public String image;
            public String title;
            /**
             * Pairs a machine-readable value, for example "charge_people", with the text that is
             * meant for display.
             */
            public EmployeeBean.RoleBean employee_role;



            public static class RoleBean {
                /**
                 * value : charge_people
                 * text : 店长
                 */

                public String value;
                public String text;

            }
        }
    }
}
