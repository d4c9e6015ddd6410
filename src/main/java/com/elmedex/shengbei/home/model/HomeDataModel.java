/*
 * Holds the home page response: a status code, a message, and a data object with four lists, one
 * per screen area. Each entry carries an image, a url or goods id, and an open_type made of text
 * and value.
 */
package com.elmedex.shengbei.home.model;

import java.util.List;

public class HomeDataModel {


    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean {
        public List<DataListBean> top_banners;
        //Banner下面模块
        public List<MidMenuData> index_mid_menu;
        //中间Banner
        public List<MidBannerData> index_mid_banner;
        //bady下面的模块
        public List<BottomBlock> index_bottom_block;


        public static class MidBannerData {

            public String id;
            public String goods_id;
            public String name;
            public String image;
            public String url;
            /**
             * Each block type declares its own nested OpenType class. These have the same two
             * fields but are distinct types, so one cannot be assigned to another block's field.
             */
            public OpenType open_type;

            public static class OpenType {


                public String value;
                public String text;
            }
        }


        public static class MidMenuData {

            public String end_date;
            public String start_date;
            public OpenType open_type;
            public String goods_id;
            public String name;
            public String image;
            public String url;
            /**
             * need_login is the only int among these entries; the dates beside it are kept as
             * strings.
             */
            public int need_login;
            public String id;

            public static class OpenType {

                public String value;
                public String text;
            }
        }


        public static class BottomBlock {


            public String id;
            public String name;
            public String image;
            public String url;
            public OpenType open_type;

            public static class OpenType {


                public String text;
                public String value;

            }


        }

        public static class DataListBean {
            public String goods_id;
            public String image;
            public String url;
            /**
             * Unlike the other three block types, this entry has no name field.
             */
            public OpenTypeBean open_type;

            public static class OpenTypeBean {
                public String text;
                public String value;
            }
        }

    }


}
