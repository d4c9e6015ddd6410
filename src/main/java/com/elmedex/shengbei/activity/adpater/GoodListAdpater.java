/*
 * Binds a product list to a RecyclerView, where each row shows name, price, sold count, VIP price
 * and a cover whose height is half the screen width. getRefresh swaps in a new first page and
 * getMore appends later pages, and each one triggers a full rebind. Tapping a row starts
 * GoodsDetailsActivity with the item's goods_id as "GoodsID", flagged NEW_TASK so the adapter's
 * Context can launch it even if it is not an Activity.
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
import com.elmedex.shengbei.activity.model.GoodListModel;
import com.elmedex.shengbei.activity.viewholder.GoodListViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class GoodListAdpater extends RecyclerView.Adapter<GoodListViewHolder> {
    private List<GoodListModel.DataBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private int width, heigth;

    public GoodListAdpater(Context context) {
        this.mContext = context;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Width is captured only once, so cover heights stay at half the width seen at
        // construction even if the display later changes.
        width = wm.getDefaultDisplay().getWidth();
        //高度
        heigth = wm.getDefaultDisplay().getHeight();
    }

    public void getMore(List<GoodListModel.DataBean.ListBean> more) {
        mList.addAll(more);
        notifyDataSetChanged();
    }

    public void getRefresh(List<GoodListModel.DataBean.ListBean> refresh) {
         mList.clear();
        // After this the adapter holds the caller's list object, and getMore adds to it directly.
        mList = refresh;
        notifyDataSetChanged();

    }

    @Override
    public GoodListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the item layout's root layout_* attributes are not
        // resolved against the RecyclerView parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.goodlistitme, null);
        GoodListViewHolder holder = new GoodListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodListViewHolder holder, final int position) {
        holder.GoodListItmeName.setText(mList.get(position).goods_name);
        holder.GoodListItmePrice.setText("￥" + mList.get(position).goods_price);
        // For goods_sales 25 the text reads "已售:25件".
        holder.GoodListItmeSales.setText("已售:" + mList.get(position).goods_sales + "件");
        holder.GoodListItmeVipPrice.setText("vip:￥" + mList.get(position).vip_price);
        RelativeLayout.LayoutParams RelativeParams = (RelativeLayout.LayoutParams) holder.GoodListItmeImage.getLayoutParams();
        // Half the screen width: a 720 px wide screen gives a 360 px tall cover, so every row's
        // cover has the same height.
        RelativeParams.height = width / 2;
        holder.GoodListItmeImage.setLayoutParams(RelativeParams);
        ImageLoader.getInstance().displayImage("https://images.example/" + mList.get(position).cover,
                holder.GoodListItmeImage, ImageOptions.options());
        holder.GoodListItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("GoodsID", mList.get(position).goods_id);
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
