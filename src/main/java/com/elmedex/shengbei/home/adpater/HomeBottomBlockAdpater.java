/*
 * Adapts a list of blocks to rows that each show a single image loaded by ImageLoader, recycling
 * rows by keeping the image view in a holder stored as the view's tag. The list must be non-null,
 * because getCount reads its size.
 */
package com.elmedex.shengbei.home.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.home.model.HomeDataModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class HomeBottomBlockAdpater extends BaseAdapter{
    private Context mContext;
    /**
     * Public and held by reference, so changes to it show only after the adapter is told its data
     * changed.
     */
    public List<HomeDataModel.DataBean.BottomBlock> mList;
    private int width;
    private int heigth;
    public HomeBottomBlockAdpater(Context context, List<HomeDataModel.DataBean.BottomBlock>list){
        this.mContext=context;
        this.mList=list;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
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
        // Positions serve as IDs, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       HomeBottomBlockViewHolder HomeBottomBlockViewHolder;
        // Only new rows are inflated and searched; a reused row's holder comes back from its tag.
        if (convertView==null){
            HomeBottomBlockViewHolder=new HomeBottomBlockViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.homebottomblock,null,false);
            HomeBottomBlockViewHolder.HomeBottomBlock_Image=(ImageView)convertView.findViewById(R.id.HomeBottomBlock_Image);
            convertView.setTag(HomeBottomBlockViewHolder);
        }
        else {
            HomeBottomBlockViewHolder=(HomeBottomBlockViewHolder) convertView.getTag();
        }
        // The image value is passed to ImageLoader as it is, with the plain options rather than
        // the rounded ones used for goods images.
        ImageLoader.getInstance().displayImage(mList.get(position).image, HomeBottomBlockViewHolder.HomeBottomBlock_Image, ImageOptions.options());

        return convertView;
    }
    public class HomeBottomBlockViewHolder{
        public ImageView HomeBottomBlock_Image;
    }
}
