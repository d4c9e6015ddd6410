/*
 * Binds recommended goods into the same classify-goods item layout used by the hot-goods list.
 * Each row gets a square image half the screen wide, a coupon badge, a struck-through list price
 * and the price after the coupon. The screen width is captured once in the constructor. getRefresh
 * swaps the backing list and getMore appends to it, and each ends with notifyDataSetChanged.
 * Tapping a row opens the details screen with type "21" and reads no login flag.
 */
package com.elmedex.shengbei.jingdong.adpater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.home.viewholder.ClassifyGoodsListViewHolder;
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;
import com.elmedex.shengbei.jingdong.model.JDRecommendModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JDRecommendAdpater extends RecyclerView.Adapter<ClassifyGoodsListViewHolder>{

    private Context mContext;
    private int width;
    private int heigth;
    /**
     * Empty until the first refresh or append, so the list shows no rows at first.
     */
    private List<JDRecommendModel.DataBean.DataDataBean> mList = new ArrayList<>();

    public JDRecommendAdpater(Context mContext) {
        this.mContext = mContext;
        this.mList = this.mList;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Measured once. Later size changes are not picked up by this adapter.
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    /**
     * Adds a page after the existing items and rebinds everything, not just the new range.
     */
    public void getMore(List<JDRecommendModel.DataBean.DataDataBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * After clearing, the field holds the caller's list object, so later appends write into that
     * same list.
     */
    public void getRefresh(List<JDRecommendModel.DataBean.DataDataBean> data) {
        mList.clear();
        mList = data;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ClassifyGoodsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.youlikeitme, null, false);
        ClassifyGoodsListViewHolder holder = new ClassifyGoodsListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyGoodsListViewHolder holder, int position) {
        holder.ClassifyGoodsList_Name.setText(mList.get(position).goods_name);
        //适配：图片宽高设为屏幕宽度的一半
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.ClassifyGoodsList_Image.getLayoutParams();
        // A 720 px wide screen gives a 360 x 360 image, which matches the half-width rule in the
        // comment above.
        linearParams.height = width/2;
        linearParams.width = width/2;

        holder.ClassifyGoodsList_Image.setLayoutParams(linearParams);

        holder.ClassifyGoodsList_Cupon.setText(mList.get(position).discount+"元券");
        // A zero discount hides the badge but keeps its space. The VISIBLE branch is needed
        // because a recycled holder may arrive with the badge hidden.
        if (mList.get(position).discount.equals("0")){
            holder.RL_JDSelectedList_Cupon.setVisibility(View.INVISIBLE);
        } else {
            holder.RL_JDSelectedList_Cupon.setVisibility(View.VISIBLE);
        }
        holder.ClassifyGoodsList_MatchPrice.setText("￥"+mList.get(position).unit_price);

        // Strikes through the list price. Because setFlags overwrites the paint flags, any earlier
        // flags on that paint are dropped.
        holder.ClassifyGoodsList_MatchPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        // parseInt requires an integer discount, so a value such as "5.5" throws during binding.
        String coupon = df.format(Integer.parseInt(mList.get(position).discount));
        String yuanprice = df.format(Double.parseDouble(mList.get(position).unit_price));
        // With unit_price "128" and discount "20", the text reads "￥ 108.00". The Locale.US format
        // keeps the intermediate strings parseable.
        holder.ClassifyGoodsList_Price.setText("￥ "+df.format(Double.parseDouble(yuanprice)-Double.parseDouble(coupon)));
        holder.ClassifyGoodsList_Volume.setText(mList.get(position).in_order_count+"人已购");
        ImageLoader.getInstance().displayImage(mList.get(position).img_url, holder.ClassifyGoodsList_Image, ImageOptions.optionsRounded());
        holder.YouList_Relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No login check happens here, unlike the other two RecyclerView adapters in this
                // package.
                Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                intent.putExtra("ID",mList.get(position).sku_id);
                intent.putExtra("Type","21");
                // Required when starting an activity from a context that may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
