/*
 * Supplies goods rows for an order-details AdapterView through BaseAdapter; each row shows name,
 * price, attributes and a cover image loaded by Universal Image Loader. getView reuses a recycled
 * row when one is passed in. It keeps that row's child views in an OrderDetalisGoodsViewHolder
 * stored as the view's tag, so findViewById runs only once per inflated row.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.OrderDetalisModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class OrderDetalisGoodsAdpater extends BaseAdapter {
    private Context mContext;
    private List<OrderDetalisModel.DataBean.GoodsListBean> mList;

    public OrderDetalisGoodsAdpater(List<OrderDetalisModel.DataBean.GoodsListBean> list, Context mContext) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they carry no identity across data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OrderDetalisGoodsViewHolder holder;
        // A null view means there is nothing to recycle, so the row is inflated and its children
        // cached in a new holder. Otherwise the tag set at inflation is the holder.
        if (view == null) {
            holder = new OrderDetalisGoodsViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.ordergoodsitme, null);
            holder.OrderGoodsImage = (ImageView) view.findViewById(R.id.OrderGoodsImage);
            holder.OrderGoodsName = (TextView) view.findViewById(R.id.OrderGoodsName);
            holder.OrderGoodsSpecifications = (TextView) view.findViewById(R.id.OrderGoodsSpecifications);
            holder.OrderGoodsPrice = (TextView) view.findViewById(R.id.OrderGoodsPrice);
            view.setTag(holder);
        } else {
            holder = (OrderDetalisGoodsViewHolder) view.getTag();
        }
        holder.OrderGoodsName.setText(mList.get(i).goods_name);
        holder.OrderGoodsPrice.setText(mList.get(i).goods_price);
        holder.OrderGoodsSpecifications.setText(mList.get(i).goods_attr);
        // The image address is a fixed base prefix joined with cover, so cover is expected to be a
        // relative path; a null cover becomes the text "null" in the address.
        ImageLoader.getInstance().displayImage("https://images.shop.example/" + mList.get(i).cover, holder.OrderGoodsImage, ImageOptions.options());
        return view;
    }

    public class OrderDetalisGoodsViewHolder {
        ImageView OrderGoodsImage;//图片
        TextView OrderGoodsName;//名称
        TextView OrderGoodsSpecifications;//规格
        TextView OrderGoodsPrice;//价格
    }
}
