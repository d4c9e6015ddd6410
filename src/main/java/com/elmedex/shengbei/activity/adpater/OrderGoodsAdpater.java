/*
 * Lists the goods of a single order inside each OrderAdpater row, as a BaseAdapter built on every
 * bind from that order's goods_list. getView inflates a row only when no recycled view is offered
 * and stores the found child views in an OrderGoodsViewHolder via setTag. It then fills name,
 * price, attributes and the cover image from the entry at that position.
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
import com.elmedex.shengbei.activity.model.OrderModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class OrderGoodsAdpater extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference; a null goods_list makes getCount throw.
     */
    private List<OrderModel.DataBean.ListBean.GoodsListBean> mList;

    public OrderGoodsAdpater(List<OrderModel.DataBean.ListBean.GoodsListBean> list, Context mContext) {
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
        // The position doubles as the id; OrderAdpater's item click ignores it anyway.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OrderGoodsViewHolder holder;
        if (view == null) {
            holder = new OrderGoodsViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.ordergoodsitme, null);
            holder.OrderGoodsImage = (ImageView) view.findViewById(R.id.OrderGoodsImage);
            holder.OrderGoodsName = (TextView) view.findViewById(R.id.OrderGoodsName);
            holder.OrderGoodsSpecifications = (TextView) view.findViewById(R.id.OrderGoodsSpecifications);
            holder.OrderGoodsPrice = (TextView) view.findViewById(R.id.OrderGoodsPrice);
            view.setTag(holder);
        } else {
            // Views this adapter inflated always carry the holder set above, so the cast holds for
            // them.
            holder = (OrderGoodsViewHolder) view.getTag();
        }
        holder.OrderGoodsName.setText(mList.get(i).goods_name);
        holder.OrderGoodsPrice.setText(mList.get(i).goods_price);
        holder.OrderGoodsSpecifications.setText(mList.get(i).goods_attr);
        // Cover is appended to a fixed image base address, and the loader's display options come
        // from ImageOptions.options().
        ImageLoader.getInstance().displayImage("https://images.shop.example/" + mList.get(i).cover, holder.OrderGoodsImage, ImageOptions.options());
        return view;
    }

    public class OrderGoodsViewHolder {
        ImageView OrderGoodsImage;//图片
        TextView OrderGoodsName;//名称
        TextView OrderGoodsSpecifications;//规格
        TextView OrderGoodsPrice;//价格
    }
}
