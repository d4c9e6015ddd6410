package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

/**
 * Photo grid of one comment row: one cell per uploaded photo, then an "add photo" cell at index
 * size(), which CommentAdpater turns into the camera/album dialog. Uploaded paths are stored
 * without the upload host, so it is put back in front of any path that is not a full URL.
 */
public class CommentImageAdpater extends BaseAdapter {
    private List<String> mList;
    private Context mContext;

    public CommentImageAdpater(List<String> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == mList.size()) {
            TextView add = new TextView(mContext);
            add.setLayoutParams(new AbsListView.LayoutParams(200, 200));
            add.setGravity(Gravity.CENTER);
            add.setText("添加图片");
            return add;
        }
        ImageView view = new ImageView(mContext);
        view.setLayoutParams(new AbsListView.LayoutParams(200, 200));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = mList.get(position);
        ImageLoader.getInstance().displayImage(url.startsWith("http") ? url : "http://upload-bucket.example" + url, view, ImageOptions.options());
        return view;
    }
}
