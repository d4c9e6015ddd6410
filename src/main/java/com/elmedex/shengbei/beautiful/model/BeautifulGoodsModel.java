/*
 * Maps the store listing response for a category. The response's data object wraps a second list
 * named data, and each store in that list carries its address, logo, distance and its own
 * projects. Reaching a project therefore takes data.data.get(i).project.get(j).
 */
package com.elmedex.shengbei.beautiful.model;

import java.util.List;

public class BeautifulGoodsModel {

    /**
     * code : 200
     * msg : 数据返回成功
     */
    public int code;
    public String msg;
    public DataBean data;




    public static class DataBean {
        /**
         * Has the same name as the outer field, but this one is the list inside the data object.
         */
        public List<DataShopBean> data;


        public static class DataShopBean {
            /**
             * category_id : 3
             * store_id : 14
             */

            public String address;
            public String category_id;
            public String logo;
            /**
             * A string supplied by the server and displayed as received, not a number.
             */
            public String distance;
            public String name;
            public String store_id;
            public List<ProjectBean> project;


            public static class ProjectBean {
                /**
                 * project_id : 11
                 * project_name : 婚纱摄影
                 * project_price : 1000.00
                 * project_sales : 0
                 * store_id : 14
                 * vip_price : 0.0
                 */

                public String project_id;
                public String project_name;
                public String project_price;
                public String project_sales;
                /**
                 * cover is an image path for the project and is separate from the store's logo.
                 */
                public String cover;
                public String store_id;
                /**
                 * The sample shows "0.0", so a zero VIP price comes back as text rather than null.
                 */
                public String vip_price;



            }
        }
    }
}
