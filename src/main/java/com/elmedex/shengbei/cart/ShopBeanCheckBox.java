/*
 * Handles a click on a shop's checkbox: it flips the shop flag, then checkChildBox takes every
 * checked item out of the running totals. If the shop is now selected, it checks each selectable
 * item and adds them all back as one group. The select-all event is posted before the list
 * redraws.
 */
package com.elmedex.shengbei.cart;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:实现店铺的点击事件
 */
public class ShopBeanCheckBox implements View.OnClickListener {
    /**
     * The number of selectable items counted by the current click; it is zeroed at each click
     * before checkChildBox counts them.
     */
    int  count;
    // 为了获得哪个店铺下的哪个商品做判断,要参数传递过来
    private int groupPosition;

    /**
     * 购物车列表的适配器,通过它修改店铺和商品数据
     */
    private ExpandableListViewAdapter expandableListViewAdapter;

    public ShopBeanCheckBox(ExpandableListViewAdapter expandableListViewAdapter, int groupPosition) {
        this.expandableListViewAdapter = expandableListViewAdapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        count=0;
        expandableListViewAdapter.getmList().get(groupPosition).toggle();
        checkChildBox();
        EventBus.getDefault().post(new CBoxAllChoose(expandableListViewAdapter.isGroupAllTrue()));
        expandableListViewAdapter.notifyDataSetChanged();
    }

    /* 当店铺全选时就让店铺里面的所有商品都勾选,相反就让商品全不勾选
    *店铺全选后,底部总数也要随之增加.
    **/
    public void checkChildBox(){
        //如果当前的店铺全选了,那么它的子条目也要全选,否则全不选
        // 传递二个参数childLength和childIsChecked,一个是当前组的总数,一个是当前组的店铺选中状态
        int childLength = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().size();
        boolean childIsChecked = expandableListViewAdapter.getmList().get(groupPosition).getChecked();
        // This must run before the loop changes the flags, because it reads the old selection to
        // subtract each checked item.
        getGoodsSpecies();
        for (int i = 0; i < childLength; i++) {
            if(expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i).getStock_num()==0||expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i).getStock_num()<expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i).getQty()){
                continue;
            }
            expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i)
                    .setIsChecked(childIsChecked);
            count++;
        }
        //这里是设置组里面所有的商品全选或全不选

        int tmp = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().size();
        // On select, species grows by count and getGroup_price, which covers the same selectable
        // items, is added; for example, three items with one out of stock add 2 and two line
        // totals. On deselect only groupadd with 0 is posted, because getGoodsSpecies has already
        // subtracted.
        if(childIsChecked){
            tmp =expandableListViewAdapter.getmList().get(groupPosition).getGoodsspecies();
            tmp+=count;
            expandableListViewAdapter.getmList().get(groupPosition).setGoodsspecies(tmp);
            EventBus.getDefault().post(new PayForZongShu("groupadd",count));    //传递一个复选款选中 ，而计算下面的商品种类数量
            EventBus.getDefault().post(new PayForTotalMoney("+",expandableListViewAdapter.getmList().get(groupPosition).getGroup_price()));
        } else {
            EventBus.getDefault().post(new PayForZongShu("groupadd",0));    //传递一个复选款选中 ，而计算下面的商品种类数量
        }
    }
    /**
     * Posts a money "-" and a count "-" of 1 for each checked item and lowers the shop counter
     * each time; it leaves the flags unchanged.
     */
    public void getGoodsSpecies() {
        int childLength = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().size();
        for (int i = 0; i < childLength; i++) {
            if(expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i).getChecked()){
                int tmp = expandableListViewAdapter.getmList().get(groupPosition).getGoodsspecies();
                tmp--;
                expandableListViewAdapter.getmList().get(groupPosition).setGoodsspecies(tmp);
                EventBus.getDefault().post(new PayForTotalMoney("-",expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i).getGoodsTotalPrice()));
                EventBus.getDefault().post(new PayForZongShu("-",1));    //传递一个复选款不选择 ，而计算下面的商品种类数量
            }
        }
    }
}
