/*
 * Implements ICountPrice against the cart adapter's shop list. The two price methods post a "+"
 * PayForTotalMoney event carrying either an item's line total or a shop's in-stock total, and the
 * count methods return their values directly.
 */
package com.elmedex.shengbei.cart;

import org.greenrobot.eventbus.EventBus;

public class ICountPriceImpl implements ICountPrice {
    private ExpandableListViewAdapter expandableListViewAdapter;
    public ICountPriceImpl(ExpandableListViewAdapter expandableListViewAdapter){
        this.expandableListViewAdapter = expandableListViewAdapter;
    }
    @Override
    public void setChooseGoodsBeanPrice(int groupPosition, int childPosition) {
        double price = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition).getGoodsTotalPrice();
        EventBus.getDefault().post(new PayForTotalMoney("+",price));
    }

    @Override
    public void setChooseShopBeanPrice(int groupPosition) {
        // getGroup_price recomputes the total on each call and skips items whose stock is zero or
        // below their quantity.
        double price = expandableListViewAdapter.getmList().get(groupPosition).getGroup_price();//获取店铺的商品的总价
        EventBus.getDefault().post(new PayForTotalMoney("+", price));
    }

    @Override
    public int getChooseGoodsBeanNum(int groupPosition, int childPosition) {
        return expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition).getQty();
    }

    @Override
    public int getShopBeanNum() {
        return expandableListViewAdapter.getGroupCount();
    }
}
