/*
 * Adapts menu entries to rows of a name and an image, reusing rows through a holder kept in each
 * view's tag, so the view lookups happen once per inflated row.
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
import com.elmedex.shengbei.home.model.HomeDataModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

/**
 * 首页icon
 */

public class HomeFClassifyAdpater extends BaseAdapter{
    private Context mContext;
    private List<HomeDataModel.DataBean.MidMenuData> mList;

    public HomeFClassifyAdpater(Context context, List<HomeDataModel.DataBean.MidMenuData>list) {
        this.mContext=context;
        // Kept by reference; must be non-null, because getCount reads its size.
        this.mList=list;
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
        // IDs are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeFClassifyViewhHolder HomeFClassifyViewhHolder;
        if (convertView==null){
            HomeFClassifyViewhHolder=new HomeFClassifyViewhHolder();
            // Two-argument inflate with a null parent leaves the row unattached and drops its root
            // layout_ attributes.
            convertView= LayoutInflater.from(mContext).inflate(R.layout.homefclassify,null);
            HomeFClassifyViewhHolder.HomeFClassifyItme_Image=(ImageView)convertView.findViewById(R.id.HomeFClassifyItme_Image);
            HomeFClassifyViewhHolder.HomeFClassifyItme_Name=(TextView)convertView.findViewById(R.id.HomeFClassifyItme_Name);

            convertView.setTag(HomeFClassifyViewhHolder);
        }
        else {
            // A recycled row gets its holder back from the tag, skipping findViewById.
            HomeFClassifyViewhHolder=(HomeFClassifyViewhHolder) convertView.getTag();
        }
        // Both fields are set on every call, because a recycled row still shows the previous
        // entry.
        HomeFClassifyViewhHolder.HomeFClassifyItme_Name.setText(mList.get(position).name);
        ImageLoader.getInstance().displayImage(mList.get(position).image, HomeFClassifyViewhHolder.HomeFClassifyItme_Image, ImageOptions.options());

        return convertView;
    }

    /**
     * Its fields are package-private and are read only by getView in this adapter.
     */
    public class HomeFClassifyViewhHolder{
        ImageView HomeFClassifyItme_Image;
        TextView HomeFClassifyItme_Name;
    }
}
