/*
 * Holds the banner response that SelectedPersenterlmpl passes to its view: one DataBean carrying
 * two separate lists, jd_top_banner and jd_mid_banner, whose entries share the same field names.
 */
package com.elmedex.shengbei.jingdong.model;

import java.util.List;

public class JDSelectedBannerModel {

    public int code;
    public DataBean data;
    public String msg;

    /**
     * Either list may be read without the other; code showing both banners walks each one on its
     * own.
     */
    public static class DataBean {
        public List<TopBannerBean> jd_top_banner;
        public List<MidBannerBean> jd_mid_banner;

        public static class TopBannerBean {

            public String id;
            public String image;
            public String name;
            /**
             * open_type is a nested object with value and text, not a plain string like the other
             * fields of this entry.
             */
            public OpenTypeBean open_type;
            public String url;
            public String goods_id;

            public static class OpenTypeBean {

                public String value;
                public String text;
            }
        }

        public static class MidBannerBean {

            public String id;
            public String image;
            public String name;
            public String goods_id;
            public String url;
            public OpenTypeBean open_type;

            /**
             * TopBannerBean and MidBannerBean each declare their own OpenTypeBean; the two have
             * identical fields but are distinct types, so a value from one cannot be assigned to
             * the other and shared handling needs to read value and text from each separately.
             */
            public static class OpenTypeBean {

                public String value;
                public String text;
            }
        }
    }
}
