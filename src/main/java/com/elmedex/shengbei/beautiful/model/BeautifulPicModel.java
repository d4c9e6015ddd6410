/*
 * Maps a picture list response. Each entry has an image path, the id of the item it relates to,
 * and value/text pairs that give the relation type and the position on screen.
 */
package com.elmedex.shengbei.beautiful.model;

import java.util.List;

public class BeautifulPicModel {

    /**
     * code : 200
     * msg : 图片获取成功
     */

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * relation_id : 1
         * relation_type : {"value":"amusement","text":"游乐园类型"}
         * position : {"value":"slide","text":"幻灯片"}
         */

        public String image;
        public String relation_id;
        public TypeBean relation_type;
        public PositionBean position;


        /**
         * Only value is kept from relation_type; the text seen in the sample is not mapped to any
         * field.
         */
        public static class TypeBean {
            /**
             * value : amusement
             * text : 游乐园类型
             */

            public String value;
        }

        /**
         * Keeps both fields. value, for example "slide", is the one code can compare against, and
         * text is for display.
         */
        public static class PositionBean {
            /**
             * value : slide
             * text : 幻灯片
             */

            public String text;
            public String value;
        }
    }
}
