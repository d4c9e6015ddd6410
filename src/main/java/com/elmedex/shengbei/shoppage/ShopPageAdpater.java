package com.elmedex.shengbei.shoppage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFPicModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

/**
 * Shop page banner pager: one image page per entry, its URL taken as given; a tap reports the page index.
 */
public class ShopPageAdpater extends PagerAdapter {
    private Context mContext;
    private ViewPager mViewPager;
    private List<ShopFPicModel.DataBean> mList;
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public ShopPageAdpater(Context context, ViewPager viewPager, List<ShopFPicModel.DataBean> list) {
        this.mContext = context;
        this.mViewPager = viewPager;
        this.mList = list;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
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
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().displayImage(mList.get(position).image, imageView, ImageOptions.options());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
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
}
