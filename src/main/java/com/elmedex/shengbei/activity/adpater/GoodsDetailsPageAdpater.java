package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Picture pager of the details screens: the pages are the given views (home's ViewPagerAdapter
 * pages lists, and LoginAdpater the login pages, the same way).
 */
public class GoodsDetailsPageAdpater extends PagerAdapter {
    private List<? extends View> mList;
    private Context mContext;

    public GoodsDetailsPageAdpater(List<? extends View> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
