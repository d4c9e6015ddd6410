/*
 * Holds a status code, a message and, under data.data, a list of goods entries whose ids, prices,
 * sales count, cover, category, delivery, spec type, recommend flag and shop id are all kept as
 * strings.
 */
package com.elmedex.shengbei.shoppage.shopfmodel;

import java.util.List;

public class HotGoodsModel {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<DataListBean> data;

        public static class DataListBean {

            public String goods_id;
            public String goods_name;
            public String goods_price;
            public String vip_price;
            public String goods_sales;
            public String cover;
            public String category_id;
            public String delivery_id;
            public String spec_type;
            public String recommend;
            public String shop_id;
        }
    }
}
