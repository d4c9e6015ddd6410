/*
 * Feeds the shop page's banner ViewPager one centre-cropped ImageView per banner entry, and loads
 * each picture through the shared ImageLoader with the app's image options. A page is built new in
 * instantiateItem and removed in destroyItem. The page object is the view itself, which is why
 * isViewFromObject compares by identity.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.activity.model.GoodsStoreModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

/**
 * Banner pager of the shop page: one image per banner, from the same image host as the shop logo.
 */
public class GoodsStorePicAdpater extends PagerAdapter {
    private Context mContext;
    private ViewPager mPager;
    private List<GoodsStoreModel.DataBean.BannerBean> mList;

    public GoodsStorePicAdpater(Context context, ViewPager pager, List<GoodsStoreModel.DataBean.BannerBean> list) {
        this.mContext = context;
        this.mPager = pager;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // No view is recycled here: scrolling back to a page that was destroyed builds a new
        // ImageView and loads its image again.
        ImageView view = new ImageView(mContext);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each banner's image field is a path appended to a fixed host prefix. displayImage loads
        // asynchronously, so the view is added and shown before its picture arrives.
        ImageLoader.getInstance().displayImage("https://images.example/" + mList.get(position).image, view, ImageOptions.options());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
