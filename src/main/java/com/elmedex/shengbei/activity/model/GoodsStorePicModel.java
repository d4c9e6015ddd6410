/*
 * Carries a code, a message and a flat list of image and shop_id String records.
 */
package com.elmedex.shengbei.activity.model;

import java.util.List;

public class GoodsStorePicModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String image;
        public String shop_id;
    }
}
