package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

/**
 * Photo grid of one goods comment. Uploaded paths are stored without the upload host, so it is put
 * back in front of any path that is not a full URL. A comment without photos gives null, which
 * shows no cell.
 */
public class GoodsCommentImageAdpater extends BaseAdapter {
    private List<String> mList;
    private Context mContext;

    public GoodsCommentImageAdpater(List<String> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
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
        ImageView view = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
        view.setLayoutParams(new AbsListView.LayoutParams(200, 200));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = mList.get(position);
        ImageLoader.getInstance().displayImage(url.startsWith("http") ? url : "http://upload-bucket.example" + url, view, ImageOptions.options());
        return view;
    }
}
