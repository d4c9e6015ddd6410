/*
 * Feeds an AdapterView with hot goods rows: getRefresh replaces the contents and getMore appends
 * more entries, each followed by notifyDataSetChanged so the widget redraws. getView reuses rows
 * through a holder kept in the view tag and sizes each image to half the screen width.
 */
package com.elmedex.shengbei.shoppage.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.shoppage.shopfmodel.HotGoodsModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class ShopFHotAdpater extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty, so getCount is 0 before the first getRefresh or getMore.
     */
    private List<HotGoodsModel.DataBean.DataListBean> mList = new ArrayList<>();
    private int width;
    private int heigth;

    public ShopFHotAdpater(Context mContext) {
        this.mContext = mContext;
        // Screen size is read once at construction, so image sizes do not follow later rotation.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }


    public void getMore(List<HotGoodsModel.DataBean.DataListBean>  data){
        // Appends to whatever list is currently held, which after getRefresh is the caller's own
        // list object.
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void getRefresh(List<HotGoodsModel.DataBean.DataListBean> data) {
        // The old list is emptied before the reference is swapped, so a caller still holding the
        // previous list sees it cleared; from here on the adapter holds the passed list itself
        // rather than a copy.
        mList.clear();
        mList = data;
        notifyDataSetChanged();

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeFHotViewHolder homeFHotViewHolder = null;
        // A view is inflated and its five children looked up only when no recycled row is given;
        // otherwise the holder stored with setTag is reused, which avoids findViewById on every
        // scroll.
        if (convertView == null) {
            homeFHotViewHolder = new HomeFHotViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.homefhotitme, null);
            homeFHotViewHolder.HomeFGoodsItmeName = convertView.findViewById(R.id.HomeFGoodsItmeName);
            homeFHotViewHolder.HomeFGoodsItmePrice = convertView.findViewById(R.id.HomeFGoodsItmePrice);
            homeFHotViewHolder.HomeFGoodsItmeSales = convertView.findViewById(R.id.HomeFGoodsItmeSales);
            homeFHotViewHolder.HomeFGoodsItmeImage = convertView.findViewById(R.id.HomeFGoodsItmeImage);
            homeFHotViewHolder.HomeFGoodsItmeVipPrice = convertView.findViewById(R.id.HomeFGoodsItmeVipPrice);
            convertView.setTag(homeFHotViewHolder);
        } else {
            homeFHotViewHolder = (HomeFHotViewHolder) convertView.getTag();
        }

        RelativeLayout.LayoutParams RelativeParams = (RelativeLayout.LayoutParams) homeFHotViewHolder.HomeFGoodsItmeImage.getLayoutParams();
        // The image is square at half the screen width, for example 540 by 540 px on a
        // 1080-pixel-wide screen.
        RelativeParams.height = width / 2;
        RelativeParams.width = width / 2;
        homeFHotViewHolder.HomeFGoodsItmeImage.setLayoutParams(RelativeParams);

        homeFHotViewHolder.HomeFGoodsItmeName.setText(mList.get(position).goods_name);
        homeFHotViewHolder.HomeFGoodsItmePrice.setText("￥" + mList.get(position).goods_price);
        homeFHotViewHolder.HomeFGoodsItmeSales.setText("出售:" + mList.get(position).goods_sales);
        homeFHotViewHolder.HomeFGoodsItmeVipPrice.setText("vip:￥" + mList.get(position).vip_price);

        ImageLoader.getInstance().displayImage("https://cdn.shop.example/" + mList.get(position).cover, homeFHotViewHolder.HomeFGoodsItmeImage, ImageOptions.options());

        return convertView;
    }


    public class HomeFHotViewHolder {
        TextView HomeFGoodsItmeName;
        TextView HomeFGoodsItmeSales;
        TextView HomeFGoodsItmePrice;
        TextView HomeFGoodsItmeVipPrice;
        ImageView HomeFGoodsItmeImage;
    }

}
