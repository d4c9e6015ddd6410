/*
 * Handles a click on one item's checkbox in the shop-grouped cart list. It flips that item's
 * selection, adjusts the shop's species counter and recomputes whether the shop counts as fully
 * selected. It then posts count, money and select-all events on EventBus before redrawing the
 * list. The item is found by group and child position in the adapter's list, so those positions
 * must still match the data when the click happens.
 */
package com.elmedex.shengbei.cart;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:这个类是为了给每个小的CheckBox控件添加监听,而这个监听就是控制功能
 */
public class GoodsBeanCheckBox implements View.OnClickListener {

    // 为了获得哪个店铺下的哪个商品做判断,要参数传递过来
    private int groupPosition;
    private int childPosition;

    /**
     * 购物车列表的适配器,通过它获得店铺和商品数据
     */
    private ExpandableListViewAdapter expandableListViewAdapter;
    /**
     * 实例化这个类的时候,就得把这些参数传递过来
     *
     * @param expandableListViewAdapter
     * @param groupPosition
     * @param childPosition
     */
    public GoodsBeanCheckBox(ExpandableListViewAdapter expandableListViewAdapter, int groupPosition,
                             int childPosition) {
        this.expandableListViewAdapter = expandableListViewAdapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }


    /**
     * 实现了点击操作
     */
    @Override
    public void onClick(View v) {
        // 没有库存或库存不足的商品不能勾选
        if(expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition).getStock_num()<expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition).getQty()||expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition).getStock_num()==0){ return;}
        GoodsBean goodsBean = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition);
        // 通过获得哪个组的哪个商品,把当前的数据设置为相反的值, true变false,false变true
        goodsBean.toggle();
        //加入商品列表以后就传递商品种类过去
        if (goodsBean.getChecked()) {
            int tmp = expandableListViewAdapter.getmList().get(groupPosition).getGoodsspecies();
            tmp++;
            expandableListViewAdapter.getmList().get(groupPosition).setGoodsspecies(tmp);
            EventBus.getDefault().post(new PayForZongShu("+", 0));

        } else {
            int tmp = expandableListViewAdapter.getmList().get(groupPosition).getGoodsspecies();
            tmp--;
            EventBus.getDefault().post(new PayForZongShu("-", 0));

            expandableListViewAdapter.getmList().get(groupPosition).setGoodsspecies(tmp);
        }
        int childLength = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().size();
        int count = 0;
        int TrueCount = 0;
        // Only selectable items count (stock above zero and not below qty), so the shop is marked
        // selected when all of them are checked. For example, three items with one out of stock
        // and the other two checked give count 2 and TrueCount 2.
        for (int i = 0; i < childLength; i++) {
            if(expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i).getStock_num()==0||expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i).getStock_num()<expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i).getQty()){
                continue;
            }
            count++;
            if (expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i)
                    .getChecked()) {
                TrueCount++;
            }
        }
        // check的总数等于可选商品数的时候,就认为父节点的条目为true表示选中,为false表示非选中
        boolean groupCheck = (TrueCount == count);
        // 拿到父项的条目,然后通过调用 方法设置为true或为false
        expandableListViewAdapter.getmList().get(groupPosition).setIsChecked(groupCheck);

        //传递商品的价格
        if (expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition).getChecked()) {
            EventBus.getDefault().post(new PayForTotalMoney("+", goodsBean.getGoodsTotalPrice()));
        } else {
            EventBus.getDefault().post(new PayForTotalMoney("-", goodsBean.getGoodsTotalPrice()));
        }

        // The select-all event is posted only after the shop flag above is updated, and then the
        // list is redrawn.
        EventBus.getDefault().post(new CBoxAllChoose(expandableListViewAdapter.isGroupAllTrue()));
        expandableListViewAdapter.notifyDataSetChanged();    }
}
