/*
 * Price and count queries over the cart adapter; the price methods post amounts as events instead
 * of returning them.
 */
package com.elmedex.shengbei.cart;

public interface ICountPrice {
    void setChooseGoodsBeanPrice(int groupPosition,int childPosition);//获取单个商品的总价
    void setChooseShopBeanPrice(int groupPosition);//获取店铺的所有商品的总价
    int getChooseGoodsBeanNum(int groupPosition,int childPosition);//获取单个商品的数量
    int getShopBeanNum();                                           //获取组数
}
