/*
 * Adapts a list of category entries to rows showing a name and an image loaded by ImageLoader.
 * Rows are recycled: a new row stores its looked-up views in a holder set as its tag, and a reused
 * row takes them back from that tag.
 */
package com.elmedex.shengbei.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.home.model.HomeFClassifyModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class ClassifyPopAdpater extends BaseAdapter {
    private Context mContext;
    private List<HomeFClassifyModel.DataBean> mList;

    public ClassifyPopAdpater(Context context, List<HomeFClassifyModel.DataBean> list) {
        this.mContext = context;
        // Kept by reference; the list must be non-null, because getCount reads its size.
        this.mList = list;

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
        // IDs are positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ClassifyPopViewHolder ClassifyPopViewHolder;
        if (convertView == null) {
            ClassifyPopViewHolder = new ClassifyPopViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.classifypopitme, null, false);

            ClassifyPopViewHolder.ClassifyPop_Image = (ImageView) convertView.findViewById(R.id.ClassifyPop_Image);
            ClassifyPopViewHolder.ClassifyPop_Name = (TextView) convertView.findViewById(R.id.ClassifyPop_Name);

            convertView.setTag(ClassifyPopViewHolder);
        } else {
            // Reused rows skip inflation and findViewById and rely on the tag set when they were
            // made.
            ClassifyPopViewHolder = (ClassifyPopViewHolder) convertView.getTag();
        }
        // Both fields are set on every call, because a recycled row still shows the previous
        // entry.
        ClassifyPopViewHolder.ClassifyPop_Name.setText(mList.get(position).name);
        // Each image field is appended to a fixed base URL, unlike the other adapters here, which
        // pass the value whole.
        ImageLoader.getInstance().displayImage("https://images.example/"+mList.get(position).image, ClassifyPopViewHolder.ClassifyPop_Image, ImageOptions.options());
        return convertView;
    }

    public class ClassifyPopViewHolder {
        public ImageView ClassifyPop_Image;
        public TextView ClassifyPop_Name;

    }
}
