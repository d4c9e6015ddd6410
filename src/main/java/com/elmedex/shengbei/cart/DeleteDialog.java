/*
 * Asks the user to confirm removing one goods item from a cart shown through
 * ExpandableListViewAdapter, and on confirmation edits the adapter's shop list in place. If the
 * item was checked, removal posts EventBus events that lower the price total and the item count.
 * It then updates the shop's checked flag, drops a shop left with no goods, re-announces the
 * select-all state and refreshes the list.
 */
package com.elmedex.shengbei.cart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * Positions are fixed when the listener is created, so they must still index the same shop and
 * goods item when the user confirms.
 */
public class DeleteDialog implements View.OnClickListener {

    private ExpandableListViewAdapter expandableListViewAdapter;
    private int groupPosition;
    private int childPosition;

    public DeleteDialog(ExpandableListViewAdapter expandableListViewAdapter, final int groupPosition, final int childPosition) {
        this.expandableListViewAdapter = expandableListViewAdapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(expandableListViewAdapter.getmContext()).setTitle("提示")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("确定移除此商品？")

                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        removeItem();
                    }

                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                }).create().show();
    }

    /**
     * The steps run in this order because childrenAllIsChecked reads the shop by groupPosition, so
     * it must run before an emptied shop is taken out of the list.
     */
    private void removeItem() {
        ShopBean shopBean = expandableListViewAdapter.getmList().get(groupPosition);
        /**当删除一件商品的时候商品的种类-1*/
        GoodsBean goodsBean = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(childPosition);

        if (goodsBean.getChecked()) {
            EventBus.getDefault().post(new PayForTotalMoney("-", goodsBean.getGoodsTotalPrice()));
            int temp = shopBean.getGoodsspecies();
            temp--;
            shopBean.setGoodsspecies(temp);
            EventBus.getDefault().post(new PayForZongShu("-",0));
        }

        shopBean.getGoodsList().remove(childPosition);
        childrenAllIsChecked();

        if (shopBean.getGoodsList().size() == 0) {
            expandableListViewAdapter.getmList().remove(groupPosition);
        }
        // With no shops left isGroupAllTrue returns true, because its loop never runs, so the next
        // step posts false afterwards to replace it.
        EventBus.getDefault().post(new CBoxAllChoose(expandableListViewAdapter.isGroupAllTrue()));

        if (expandableListViewAdapter.getmList().size() == 0) {
            EventBus.getDefault().post(new CBoxAllChoose(false));
        }

        expandableListViewAdapter.notifyDataSetChanged();
    }


    /**
     * Sets the shop's checked flag to true only if every remaining goods item is checked; for
     * example [true, false] gives false, and an empty list gives true.
     */
    public void childrenAllIsChecked() {
        int childrenCount = expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().size();
        boolean AllIsChecked = true;

        for (int i = 0; i < childrenCount; i++) {
            if (expandableListViewAdapter.getmList().get(groupPosition).getGoodsList().get(i).getChecked() == false) {
                AllIsChecked = false;
                break;
            }
        }
        expandableListViewAdapter.getmList().get(groupPosition).setIsChecked(AllIsChecked);
    }
}
