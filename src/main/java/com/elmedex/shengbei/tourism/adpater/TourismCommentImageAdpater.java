package com.elmedex.shengbei.tourism.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

/**
 * 评论图片: the pictures of one comment, on the same image host as DetalisTripDetailsImageAdpater.
 */
public class TourismCommentImageAdpater extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public TourismCommentImageAdpater(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.detalistripdetailsimage, parent, false);
        }
        ImageLoader.getInstance().displayImage("https://images.example/" + mList.get(position), (ImageView) convertView, ImageOptions.options());
        return convertView;
    }
}
