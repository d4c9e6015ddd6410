package com.elmedex.shengbei.shoppage;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.elmedex.shengbei.shoppage.shopfmodel.ShopFPicModel;
import com.elmedex.shengbei.home.adpater.HomePicListAdpater;

import java.util.List;

/**
 * Shop page banner: the home banner pager over the shop banner entries.
 */
public class ShopPageAdpater extends HomePicListAdpater {

    public ShopPageAdpater(Context context, ViewPager viewPager, List<ShopFPicModel.DataBean> list) {
        super(context, viewPager);
        mList = list;
    }

    @Override
    protected String getImage(int position) {
        return ((ShopFPicModel.DataBean) mList.get(position)).image;
    }
}
