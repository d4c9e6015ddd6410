/*
 * Feeds a RecyclerView with hot-goods entries. Each entry is bound into the shared classify-goods
 * item layout, with a square image half the screen wide, a coupon badge, a struck-through list
 * price and the price after the coupon. The screen width is read once in the constructor and
 * reused on every bind. Callers replace the data through getRefresh and append pages through
 * getMore, and both trigger a full notifyDataSetChanged. Tapping an item opens the details screen
 * with type "22" when the stored login flag is true, and otherwise opens the login screen.
 */
package com.elmedex.shengbei.jingdong.adpater;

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
import com.elmedex.shengbei.home.viewholder.ClassifyGoodsListViewHolder;
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;
import com.elmedex.shengbei.jingdong.model.JDHotGoodsModel;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JDHotGoodsAdpater extends RecyclerView.Adapter<ClassifyGoodsListViewHolder>{

    private Context mContext;
    private int width;
    private int heigth;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives. After getRefresh this field
     * points at the caller's own list, so later getMore calls append to that object.
     */
    private List<JDHotGoodsModel.DataBean> mList = new ArrayList<>();

    public JDHotGoodsAdpater(Context mContext) {
        this.mContext = mContext;
        this.mList = this.mList;
        // The display size is taken at construction, so a later rotation or resize does not change
        // width.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    /**
     * Appends one page to the current list. An empty page still forces every visible row to
     * rebind.
     */
    public void getMore(List<JDHotGoodsModel.DataBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The current list is emptied first, and then the field is pointed at data itself rather than
     * at a copy of it.
     */
    public void getRefresh(List<JDHotGoodsModel.DataBean> data) {
        mList.clear();
        mList = data;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ClassifyGoodsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated with no parent, so attributes that depend on a parent layout are
        // not applied to its root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.youlikeitme, null, false);
        ClassifyGoodsListViewHolder holder = new ClassifyGoodsListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyGoodsListViewHolder holder, int position) {
        holder.ClassifyGoodsList_Name.setText(mList.get(position).goods_name);
        //适配：图片宽高设为屏幕宽度的一半
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.ClassifyGoodsList_Image.getLayoutParams();
        // Both sides use width/2, so on a 1080 px wide screen the image becomes a 540 x 540
        // square.
        linearParams.height = width/2;
        linearParams.width = width/2;
        holder.ClassifyGoodsList_Image.setLayoutParams(linearParams);

        holder.ClassifyGoodsList_Cupon.setText(mList.get(position).discount+"元券");
        // Only the exact string "0" hides the badge. INVISIBLE keeps its space so rows stay
        // aligned, and because holders are recycled the else branch must restore VISIBLE.
        if (mList.get(position).discount.equals("0")){
            holder.RL_JDSelectedList_Cupon.setVisibility(View.INVISIBLE);
        } else {
            holder.RL_JDSelectedList_Cupon.setVisibility(View.VISIBLE);
        }
        holder.ClassifyGoodsList_MatchPrice.setText("￥"+mList.get(position).unit_price);
        // setFlags replaces all paint flags with the strike-through flag alone.
        holder.ClassifyGoodsList_MatchPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // US symbols force a dot as the decimal separator, so the formatted strings below parse
        // back with Double.parseDouble under any device locale.
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        // discount must be a whole-number string, because a decimal or empty value makes parseInt
        // throw NumberFormatException while binding.
        String coupon = df.format(Integer.parseInt(mList.get(position).discount));
        String yuanprice = df.format(Double.parseDouble(mList.get(position).unit_price));
        // Both values are rounded to two decimals before subtracting. For example, unit_price
        // "59.9" and discount "10" give 59.90 - 10.00, which displays as "￥ 49.90".
        holder.ClassifyGoodsList_Price.setText("￥ "+df.format(Double.parseDouble(yuanprice)-Double.parseDouble(coupon)));
        holder.ClassifyGoodsList_Volume.setText(mList.get(position).in_order_count+"人已购");
        ImageLoader.getInstance().displayImage(mList.get(position).img_url, holder.ClassifyGoodsList_Image, ImageOptions.optionsRounded());
        holder.YouList_Relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                // The flag defaults to false when it was never stored, so a fresh install is sent
                // to login.
                if (preferences.getBoolean("IsLogin",false)) {
                    Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                    intent.putExtra("ID", mList.get(position).sku_id);
                    intent.putExtra("Type", "22");
                    // NEW_TASK lets startActivity work when mContext is not an Activity, such as
                    // an application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts whichever list the field currently references.
        return mList.size();
    }

}
