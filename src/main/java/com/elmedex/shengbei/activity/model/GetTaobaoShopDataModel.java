/*
 * Has no code or msg field, unlike the other response models here; only data.item.moduleDescUrl is
 * held.
 */
package com.elmedex.shengbei.activity.model;

public class GetTaobaoShopDataModel {

    public DataBean data;

    public static class DataBean {
        public ItemBean item;

        public static class ItemBean {
            public String moduleDescUrl;
        }
    }
}
