package com.elmedex.shengbei.home.adpater;

import android.support.v7.widget.RecyclerView;

import com.elmedex.shengbei.activity.adpater.GoodsDetailsPageAdpater;

import java.util.List;

/**
 * Pages over the given lists, one list per page.
 */
public class ViewPagerAdapter extends GoodsDetailsPageAdpater {

    public ViewPagerAdapter(List<RecyclerView> list) {
        super(list, null);
    }
}
