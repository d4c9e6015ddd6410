/*
 * Shows recommended goods as rows with a square image half the screen width wide, a title, a
 * coupon badge, a struck-through list price, a sales count and a price after the coupon. The
 * screen width is read once in the constructor and used to size each row's image. Prices are
 * parsed from the model's string fields, so coupon_amount and zk_final_price_wap must hold decimal
 * numbers. Taps are sent to the callback set through setCouponGoodsRecommendOnClick, which must be
 * set before a row is tapped.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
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
import com.elmedex.shengbei.activity.model.SearchGoodsListModel;
import com.elmedex.shengbei.activity.viewholder.CouponGoodsRecommendViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class CouponGoodsRecommendAdpater extends RecyclerView.Adapter<CouponGoodsRecommendViewHolder> {

    public Context mContext;
    public List<SearchGoodsListModel.DataBean.ResultBean> mList;

    //创建构造方法
    public CouponGoodsRecommendAdpater(Context mContext, List<SearchGoodsListModel.DataBean.ResultBean> mList) {
        this.mContext = mContext;
        this.mList = mList;

        //获取手机的高宽
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The display width here is the base for the image size set in onBindViewHolder, for
        // example 1080 px gives a 540 px square.
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();

    }

    @NonNull
    @Override
    public CouponGoodsRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //填充条目的Xml布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.coupongoodsrecommend, null,false);
        //获取到Xml布局并传给ViewHolder
        CouponGoodsRecommendViewHolder holder = new CouponGoodsRecommendViewHolder(view);
        return holder;
    }

    private int width;
    private int heigth;

    @Override
    public void onBindViewHolder(@NonNull final CouponGoodsRecommendViewHolder holder, final int position) {

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.CouponGoodsRecommend_Image.getLayoutParams();
        linearParams.height = width / 2;// 控件的高强制设成屏幕宽的1/2

        linearParams.width = width / 2;// 控件的宽强制设成屏幕宽的1/2

        holder.CouponGoodsRecommend_Image.setLayoutParams(linearParams); //使设置好的布局参数应用到控件


        holder.CouponGoodsRecommend_Name.setText(mList.get(position).title);

        holder.CouponGoodsRecommend_CouponPrice.setText(mList.get(position).coupon_amount + "元券");

        // Only the exact string "0" hides the coupon badge, so a value such as "0.00" still shows
        // it. INVISIBLE keeps the badge's space in the layout.
        if (mList.get(position).coupon_amount.equals("0")) {  // 没有优惠卷
            holder.RL_TaoBao_Cupon.setVisibility(View.INVISIBLE); // 掩藏优惠卷布局
        } else {
            holder.RL_TaoBao_Cupon.setVisibility(View.VISIBLE);
        }

        // setFlags replaces every paint flag with these two, so the list price is drawn
        // anti-aliased with a line through it.
        holder.CouponGoodsRecommend_MatchPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.CouponGoodsRecommend_MatchPrice.setText("￥" + mList.get(position).zk_final_price_wap);

        holder.CouponGoodsRecommend_Volume.setText(mList.get(position).volume + "人已购");

        // Formats with two decimals and at least one integer digit, for example 0.5 gives "0.50".
        // The US symbols keep '.' as the separator, so the formatted strings can be parsed back by
        // Double.parseDouble below.
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));

        // 优惠卷
        String coupon = df.format(Double.parseDouble(mList.get(position).coupon_amount));
        //原价
        String yuanprice = df.format(Double.parseDouble(mList.get(position).zk_final_price_wap));
        //折后
        holder.CouponGoodsRecommend_Price.setText("￥" +
                df.format(Double.parseDouble(yuanprice) - Double.parseDouble(coupon)));

        // The image is loaded with the rounded display options into the view resized above.
        ImageLoader.getInstance().displayImage(mList.get(position).pict_url, holder.CouponGoodsRecommend_Image, ImageOptions.optionsRounded());

        holder.CouponGoodsRecommend_Re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. The callback is not checked before
                // this call.
                click.OnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The callback is public and also set through setCouponGoodsRecommendOnClick.
     */
    public CouponGoodsRecommendItmeClick click;

    public void setCouponGoodsRecommendOnClick(CouponGoodsRecommendItmeClick click) {
        this.click = click;
    }

    /**
     * 定义回调接口
     */
    public interface CouponGoodsRecommendItmeClick {
        void OnClick(int position);
    }

}
