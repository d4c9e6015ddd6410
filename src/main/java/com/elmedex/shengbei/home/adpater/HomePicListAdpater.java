/*
 * Builds each banner page on demand as an ImageView filled by Universal Image Loader. Its only
 * state is the list, the image lookup and the click listener, and subclasses change just mList and
 * getImage. getItemPosition answers POSITION_NONE for every page, so after getData calls
 * notifyDataSetChanged the ViewPager drops and rebuilds all pages instead of keeping stale images.
 */
package com.elmedex.shengbei.home.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.home.model.HomeDataModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager: one image page per entry, its URL taken as given; a tap reports the page index.
 * HomeMidBannerAdpater is the same pager over the mid banners.
 */
public class HomePicListAdpater extends PagerAdapter {
    protected Context mContext;
    protected ViewPager mViewPager;
    /**
     * Starts empty, so getCount is 0 until entries are set.
     */
    protected List<?> mList = new ArrayList<>();
    /**
     * May stay null; clicks on pages are then ignored.
     */
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    public HomePicListAdpater(Context context, ViewPager viewPager) {
        this.mContext = context;
        this.mViewPager = viewPager;
    }

    /**
     * Replaces the entries; the pages are built again, so the placeholder page goes.
     */
    public void getData(List<HomeDataModel.DataBean.DataListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    protected String getImage(int position) {
        return ((HomeDataModel.DataBean.DataListBean) mList.get(position)).image;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its ImageView itself, which is what instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(mContext);
        // FIT_XY stretches the image to fill the whole page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().displayImage(getImage(position), imageView, ImageOptions.options());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // position is the index captured when the page was built; because every data
                    // change rebuilds the pages, it matches the current list.
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
