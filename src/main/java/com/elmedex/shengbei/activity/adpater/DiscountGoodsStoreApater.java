/*
 * Feeds a RecyclerView with discounted store goods, one card per item showing cover, name, price,
 * sales count and VIP price. Callers fill the list with getRefreshData for a fresh first page and
 * getMoreData for later pages, and each call ends in notifyDataSetChanged so the whole list
 * rebinds. Every bound card sets its cover height to half the screen width read once in the
 * constructor. Tapping a card opens GoodsDetailsActivity with the item's goods_id under the
 * "GoodsID" extra.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.GoodsDetailsActivity;
import com.elmedex.shengbei.activity.model.GoodsStoreGoodsModel;
import com.elmedex.shengbei.activity.viewholder.GoodsStoreViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class DiscountGoodsStoreApater extends RecyclerView.Adapter<GoodsStoreViewHolder> {

    private List<GoodsStoreGoodsModel.DataBean.DataDataBean> mList = new ArrayList<>();
    private Context mContext;
    private int width, heigth;

    public DiscountGoodsStoreApater(Context context) {
        this.mContext = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels, read once at construction. onBindViewHolder uses half of it as
        // each cover's height, so a width of 1080 gives 540.
        width = wm.getDefaultDisplay().getWidth();
        //高度
        heigth = wm.getDefaultDisplay().getHeight();
    }

    public void getMoreData(List<GoodsStoreGoodsModel.DataBean.DataDataBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void getRefreshData(List<GoodsStoreGoodsModel.DataBean.DataDataBean> data) {
        mList.clear();
        // The adapter keeps the passed list object itself, not a copy, so a later getMoreData
        // appends into that same object. The clear() above empties the list that was held before
        // the swap.
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public GoodsStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goodsstoreitme, null);
        GoodsStoreViewHolder holder = new GoodsStoreViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsStoreViewHolder holder, final int position) {
        RelativeLayout.LayoutParams RelativeParams = (RelativeLayout.LayoutParams) holder.GoodsStoreItmeImage.getLayoutParams();
        RelativeParams.height = width / 2;
        holder.GoodsStoreItmeImage.setLayoutParams(RelativeParams);
        ImageLoader.getInstance().displayImage("https://images.example/" + mList.get(position).cover, holder.GoodsStoreItmeImage, ImageOptions.options());
        holder.GoodsStoreItmeName.setText(mList.get(position).goods_name);
        holder.GoodsStoreItmePrice.setText("￥" + mList.get(position).goods_price);
        holder.GoodsStoreItmeSales.setText("售出:" + mList.get(position).goods_sales);
        holder.GoodsStoreItmeVipPrice.setText("vip:￥" + mList.get(position).vip_price);
        holder.GoodsStoreRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                // position is the value captured when the row was bound, and the lookup reads
                // mList at the moment of the tap.
                intent.putExtra("GoodsID", mList.get(position).goods_id);
                // NEW_TASK lets startActivity succeed when mContext is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
