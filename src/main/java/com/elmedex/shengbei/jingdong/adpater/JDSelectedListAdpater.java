/*
 * Drives a RecyclerView of selected goods through its own view holder and jdselectedlistitme
 * layout. Each row shows a square image half the screen wide, the name, a coupon badge, a
 * struck-through list price, the price after the coupon and the purchase count. setRefresh
 * replaces the public backing list and setMore appends to it, and each calls notifyDataSetChanged.
 * A tap opens the details screen with type "2" if the stored login flag is true, and opens the
 * login screen otherwise.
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
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;
import com.elmedex.shengbei.jingdong.model.JDSelectedListModel;
import com.elmedex.shengbei.jingdong.viewholder.JDSelectedListViewHolder;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JDSelectedListAdpater extends RecyclerView.Adapter<JDSelectedListViewHolder>{

    private Context mContext;
    private int width;
    private int heigth;
    /**
     * Public, so outside code can read or reassign it directly. getItemCount always reports the
     * size of whatever list it references at that moment.
     */
    public List<JDSelectedListModel.DataBean> mList = new ArrayList<>();

    public JDSelectedListAdpater(Context mContext) {
        this.mContext = mContext;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    /**
     * Appends a page of results. Rows already shown are rebound too, since the whole set is
     * reported as changed.
     */
    public void setMore(List<JDSelectedListModel.DataBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The old list is cleared before the reference moves to data, so the adapter then shares the
     * caller's list instead of copying it.
     */
    public void setRefresh(List<JDSelectedListModel.DataBean> data) {
        mList.clear();
        mList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JDSelectedListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's parent-dependent layout attributes are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.jdselectedlistitme,null, false);
        JDSelectedListViewHolder holder = new JDSelectedListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull JDSelectedListViewHolder holder, int position) {
        // 图片宽高设为屏幕宽度的一半
        RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) holder.JDSelectedList_Image.getLayoutParams();
        // Half the screen width on both sides gives a square image. For example, 1440 px wide
        // gives 720 x 720.
        linearParams.height = width/2;
        linearParams.width=width/2;
        holder.JDSelectedList_Image.setLayoutParams(linearParams);
        holder.JDSelectedList_Name.setText(mList.get(position).goods_name);
        holder.JDSelectedList_Cupon.setText(mList.get(position).discount+"元券");
        // A discount of "0" hides the badge while keeping its space. The explicit VISIBLE is
        // needed because recycled holders keep their last visibility.
        if (mList.get(position).discount.equals("0")){
            holder.RL_JDSelectedList_Cupon.setVisibility(View.INVISIBLE);
        } else {
            holder.RL_JDSelectedList_Cupon.setVisibility(View.VISIBLE);
        }
        holder.JDSelectedList_MatchPrice.setText("￥"+mList.get(position).unit_price);
        // Replaces the paint flags with strike-through only, marking the original price.
        holder.JDSelectedList_MatchPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        // discount must be an integer string, or parseInt throws NumberFormatException. The
        // US-locale formatter keeps a dot separator so the result parses back.
        String coupon = df.format(Integer.parseInt(mList.get(position).discount));
        String yuanprice = df.format(Double.parseDouble(mList.get(position).unit_price));
        // For example, unit_price "99.5" and discount "30" give 99.50 - 30.00, shown as "￥ 69.50".
        holder.JDSelectedList_Price.setText("￥ "+df.format(Double.parseDouble(yuanprice)-Double.parseDouble(coupon)));
        holder.JDSelectedList_Volume.setText(mList.get(position).in_order_count+"人已购");
        ImageLoader.getInstance().displayImage(mList.get(position).img_url,holder.JDSelectedList_Image, ImageOptions.optionsRounded());
        holder.JDSelectedList_Relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                // A missing "IsLogin" entry counts as logged out.
                if(preferences.getBoolean("IsLogin",false)){
                    Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                    intent.putExtra("ID",mList.get(position).sku_id);
                    // "2" is the type this list passes. The hot and recommend adapters pass "22"
                    // and "21".
                    intent.putExtra("Type","2");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // NEW_TASK allows starting the activity even when mContext is not an Activity.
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
