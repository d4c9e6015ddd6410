/*
 * Supplies a BaseAdapter-backed view with brand entries, each shown as a circular image and a name
 * from the selectedlist layout. The list passed to the constructor is used directly for count,
 * item lookup and binding. Rows are recycled through a holder stored in each view's tag.
 */
package com.elmedex.shengbei.jingdong.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.jingdong.model.SelectedModel;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.widget.CircleImageView;

import java.util.List;

public class SelectedListAdpater extends BaseAdapter {
    /**
     * Held by reference and must not be null, since getCount calls size on it.
     */
    private List<SelectedModel.DataBean> mList;
    private Context mContext;

    public SelectedListAdpater(Context mContext, List<SelectedModel.DataBean> list) {
        this.mList = list;
        this.mContext = mContext;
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
        // The id is the position itself, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectedListViewHolder selectedListViewHolder;
        // Views are inflated and looked up only when no recycled row is offered. Otherwise the
        // holder saved in the tag avoids repeated findViewById calls.
        if (convertView == null) {
            selectedListViewHolder = new SelectedListViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.selectedlist, null, false);
            selectedListViewHolder.SelectedList_Image = (CircleImageView) convertView.findViewById(R.id.SelectedList_Image);
            selectedListViewHolder.SelectedList_Name = (TextView) convertView.findViewById(R.id.SelectedList_Name);
            convertView.setTag(selectedListViewHolder);
        } else {
            selectedListViewHolder = (SelectedListViewHolder) convertView.getTag();
        }
        selectedListViewHolder.SelectedList_Name.setText(mList.get(position).name);
        // The image field is appended to a fixed base URL, so it must hold a path relative to that
        // base.
        ImageLoader.getInstance().displayImage( "https://images.example/"+mList.get(position).image, selectedListViewHolder.SelectedList_Image, ImageOptions.options());
        return convertView;
    }

    /**
     * Caches the row's two views. As an inner class, each instance keeps a reference to the
     * enclosing adapter.
     */
    public class SelectedListViewHolder {
        public CircleImageView SelectedList_Image;//商品头像
        public TextView SelectedList_Name;//商品品牌

    }
}
