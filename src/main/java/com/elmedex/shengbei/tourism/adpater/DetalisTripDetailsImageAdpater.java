/*
 * Shows a horizontal strip of images for one trip event, one cell per entry of the given array.
 * Each bind adds a fixed image host prefix to the entry. It hands the resulting URL to the shared
 * ImageLoader with the app's display options, which loads the image into the cell's image view.
 */
package com.elmedex.shengbei.tourism.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.tourism.viewholder.DetalisTripDetailsImageViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

/**
 * 行程详情图片
 */

public class DetalisTripDetailsImageAdpater extends RecyclerView.Adapter<DetalisTripDetailsImageViewHolder> {
    private Context mContext;
    /**
     * Relative image paths as split by the caller; getItemCount is the array length, so an empty
     * array shows no cells.
     */
    private String[] mList;

    public DetalisTripDetailsImageAdpater(Context mContext,String mList[]){
        this.mContext = mContext;
        this.mList = mList;
    }
    @Override
    public DetalisTripDetailsImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.detalistripdetailsimage,parent,false);
        DetalisTripDetailsImageViewHolder holder = new DetalisTripDetailsImageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DetalisTripDetailsImageViewHolder holder, int position) {
        // toString on a String returns the same string, so the URL is simply the prefix followed
        // by the path.
        ImageLoader.getInstance().displayImage("https://images.example/" + mList[position].toString(), holder.DetalisTripDetailsImage, ImageOptions.options());
    }

    @Override
    public int getItemCount() {
        return mList.length;
    }
}
