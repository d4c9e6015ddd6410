/*
 * Shows goods rows, each with a square image half the screen wide, a title, a coupon badge, a
 * struck-through original price, the price after the coupon and a sales count. getRefresh replaces
 * the data and getMore appends to it, and both redraw every row. Tapping a row opens
 * CouponGoodsDetailsActivity with the item's num_iid when the stored login flag is set, otherwise
 * the login screen.
 */
package com.elmedex.shengbei.home.adpater;

import android.content.Context;
import android.content.Intent;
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
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.home.viewholder.ClassifyGoodsListViewHolder;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClassifyGoodsListAdpater extends RecyclerView.Adapter<ClassifyGoodsListViewHolder> {
private Context mContext;
/**
 * Starts empty, so getItemCount is 0 before the first data arrives.
 */
private List<ClassifyGoodsListModel.DataBean.ListBean> mList=new ArrayList<>();
private int width;
private int heigth;

public ClassifyGoodsListAdpater(Context context){
        this.mContext=context;
        mList=mList;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Read once; onBindViewHolder sizes every image from it, e.g. a 1080 px wide screen gives
        // a 540 × 540 image.
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
        }
public void getRefresh(List<ClassifyGoodsListModel.DataBean.ListBean> list){
        // Keeps the caller's list, not a copy: clear() empties the list held before, and later
        // getMore calls append into the list passed here.
        mList.clear();
        mList=list;
        notifyDataSetChanged();
        }
public void getMore( List<ClassifyGoodsListModel.DataBean.ListBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
        }
@NonNull
@Override
public ClassifyGoodsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent,final int viewType) {
        // With a null parent, the row root's layout_ attributes are not applied.
        View view=LayoutInflater.from(mContext).inflate(R.layout.youlikeitme, null,false);
        ClassifyGoodsListViewHolder holder=new ClassifyGoodsListViewHolder(view);
        return holder;
        }

@Override
public void onBindViewHolder(@NonNull ClassifyGoodsListViewHolder holder,final int position) {

        // The cast requires the image's parent in the row layout to be a RelativeLayout.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.ClassifyGoodsList_Image.getLayoutParams(); //取图片当前的布局参数
        linearParams.height = width/2;// 高设为屏幕宽度的一半
        linearParams.width = width/2;// 宽设为屏幕宽度的一半
        holder.ClassifyGoodsList_Image.setLayoutParams(linearParams); //使设置好的布局参数应用到图片

        holder.ClassifyGoodsList_Name.setText(mList.get(position).title);
        holder.ClassifyGoodsList_Cupon.setText(mList.get(position).coupon_amount+"元券");
        // Only the exact string "0" hides the badge, so "0.00" still shows it; INVISIBLE keeps the
        // badge's space, so the row layout doesn't shift.
        if (mList.get(position).coupon_amount.equals("0")){
        holder.RL_JDSelectedList_Cupon.setVisibility(View.INVISIBLE);
        }
        else {
        holder.RL_JDSelectedList_Cupon.setVisibility(View.VISIBLE);
        }
        holder.ClassifyGoodsList_MatchPrice.setText("￥"+mList.get(position).zk_final_price_wap);
        holder.ClassifyGoodsList_MatchPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // 保留小数点
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        // coupon_amount must be a number string; null throws here.
        String coupon = df.format(Double.parseDouble(mList.get(position).coupon_amount));//返回的是String类型
        // zk_final_price_wap must also parse as a number, or a NumberFormatException stops the
        // bind.
        String yuanprice = df.format(Double.parseDouble(mList.get(position).zk_final_price_wap));//返回的是String类型
        // Example: price "25.9" and coupon "5" format to "25.90" and "5.00", giving "￥ 20.90".
        // Locale.US keeps a dot separator, so parseDouble can read the formatted strings back.
        holder.ClassifyGoodsList_Price.setText("￥ "+df.format(Double.parseDouble(yuanprice)-Double.parseDouble(coupon)));

        holder.ClassifyGoodsList_Volume.setText(mList.get(position).volume+"人已购");
        ImageLoader.getInstance().displayImage(mList.get(position).pict_url, holder.ClassifyGoodsList_Image, ImageOptions.optionsRounded());
        // A new listener replaces the old one on each bind and uses the position captured for this
        // bind.
        holder.YouList_Relative.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("IsLogin",false)==true){
        Intent intent=new Intent(mContext, CouponGoodsDetailsActivity.class);
        intent.putExtra("ID",mList.get(position).num_iid);
        intent.putExtra("Type","12");
        // Needed for startActivity when mContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        }
        else {
        Intent intent=new Intent(mContext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        }
        }
        });
        }

@Override
public int getItemCount() {
        return mList.size();
        }


}
