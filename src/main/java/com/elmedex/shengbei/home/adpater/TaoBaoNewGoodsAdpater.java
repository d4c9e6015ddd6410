/*
 * Shows coupon goods from TaoBaoNewGoodsModel as cards with a square image, the list price struck
 * through, the coupon value, the price after the coupon and a sales count. Screen width is read
 * each time a view holder is created, and every bind sizes the image to half of it. Data arrives
 * through getMoreData, which appends, or getRefreshData, which replaces the list. A tap opens the
 * coupon goods detail screen if the stored login flag is set, and the login screen otherwise.
 */
package com.elmedex.shengbei.home.adpater;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.CouponGoodsDetailsActivity;
import com.elmedex.shengbei.home.model.TaoBaoNewGoodsModel;
import com.elmedex.shengbei.home.viewholder.TaoBaoNewGoodsViewHolder;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TaoBaoNewGoodsAdpater extends RecyclerView.Adapter<TaoBaoNewGoodsViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until data arrives.
     */
    private List<TaoBaoNewGoodsModel.DataBean.DataDataBean> mList=new ArrayList<>();
    private Context mContext;
    /**
     * width is filled in onCreateViewHolder, which runs for a holder before that holder is bound,
     * so onBindViewHolder sees a set width.
     */
    private  int  width,heigth;

    public  TaoBaoNewGoodsAdpater(Context mContext){
        this.mContext=mContext;
    }

    public void  getMoreData(List<TaoBaoNewGoodsModel.DataBean.DataDataBean> mListModel){
        mList.addAll(mListModel);
        notifyDataSetChanged();
    }
    public void  getRefreshData(List<TaoBaoNewGoodsModel.DataBean.DataDataBean> mListModel){
        mList.clear();
        // After clear, the adapter holds the caller's list object itself, so later getMoreData
        // calls append into that same list.
        mList=mListModel;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaoBaoNewGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.taobaonewgoods,null,false);
        TaoBaoNewGoodsViewHolder holder=new TaoBaoNewGoodsViewHolder(view);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // getWidth is in pixels; on a 1080-pixel-wide screen each image becomes 540 by 540.
        width = wm.getDefaultDisplay().getWidth();//获取屏的宽（px）
        heigth = wm.getDefaultDisplay().getHeight();//获取屏的高（px）
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TaoBaoNewGoodsViewHolder holder, final int position) {

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.TaoBaoNewGoods_Image.getLayoutParams(); //取图片当前的布局参数
        // Giving height and width the same value keeps the image square whatever the screen size.
        linearParams.height = width/2;// 图片的高设为半屏宽
        linearParams.width = width/2;// 图片的宽设为半屏宽
        holder.TaoBaoNewGoods_Image.setLayoutParams(linearParams); //使设置好的布局参数应用到图片

        holder.TaoBaoNewGoods_Name.setText(mList.get(position).title);
        holder.TaoBaoNewGoods_Cupon.setText(mList.get(position).coupon_amount+"元券");

        // Only the exact string "0" hides the coupon badge, so "0.00" would still show it;
        // INVISIBLE keeps the badge's space so card layouts stay aligned. A null coupon_amount
        // throws here.
        if(mList.get(position).coupon_amount.equals("0")){
            holder.RL_TaoBao_Cupon.setVisibility(View.INVISIBLE);
        }else{
            holder.RL_TaoBao_Cupon.setVisibility(View.VISIBLE);
        }

        holder.TaoBaoNewGoods_MatchPrice.setText("￥"+mList.get(position).zk_final_price_wap);
        // The list price is struck through because the price shown below is the one after the
        // coupon.
        holder.TaoBaoNewGoods_MatchPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // coupon_amount and zk_final_price_wap must be number strings, or
        // parsing throws. For example, price "29.9" with coupon "5" shows "￥ 24.90".
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        // Locale.US symbols keep '.' as the decimal separator, so the formatted strings parse back
        // with parseDouble on any device locale.
        String coupon=df.format(Double.parseDouble(mList.get(position).coupon_amount));
        String yuanprice=df.format(Double.parseDouble(mList.get(position).zk_final_price_wap));

        // Both values are rounded to two places before the subtraction and the difference is
        // formatted again; a coupon above the price gives a negative result, e.g. price "3" with
        // coupon "5" shows "￥ -2.00".
        holder.TaoBaoNewGoods_Price.setText("￥ "+df.format(Double.parseDouble(yuanprice)-Double.parseDouble(coupon)));

        holder.TaoBaoNewGoods_Volume.setText(mList.get(position).volume+"人已购");

        ImageLoader.getInstance().displayImage(
                mList.get(position).pict_url,holder.TaoBaoNewGoods_Image, ImageOptions.optionsRounded());


        holder.TaoBaoNewGoods_Relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
                // A missing "IsLogin" entry reads as false, so a user with no stored flag goes to
                // the login screen.
                boolean IsLogin=mPrefs.getBoolean("IsLogin",false);
                if(IsLogin){
                    Intent mIntent=new Intent(mContext, CouponGoodsDetailsActivity.class);
                    mIntent.putExtra("ID",mList.get(position).num_iid);
                    // Sends num_iid as "ID" with the fixed Type "12"; YouLikeAdpater opens the
                    // same screen with Type "11".
                    mIntent.putExtra("Type","12");
                    // NEW_TASK lets startActivity work even when mContext is not an Activity.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(mIntent);
                }else{
                    Intent mIntent=new Intent(mContext, LoginActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(mIntent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
