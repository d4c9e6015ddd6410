/*
 * Shows search-result goods in a RecyclerView and opens a details screen when a row is tapped.
 * getRefresh replaces the list and getMore appends to it; both redraw the whole view. Each row
 * gets a square image half the screen width, a struck-through original price, a coupon, the price
 * after the coupon and the sales count. A tap reads a stored login flag: without a login it opens
 * the login screen, otherwise it opens JD or Taobao details chosen by seller_type.
 */
package com.elmedex.shengbei.activity.adpater;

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
import com.elmedex.shengbei.activity.model.SearchGoodsListModel;
import com.elmedex.shengbei.activity.viewholder.SearchGoodsListViewHolder;
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchGoodsListAdpater extends RecyclerView.Adapter<SearchGoodsListViewHolder> {

    private Context mContext;
    /**
     * The list starts empty so that getItemCount returns 0 before any data arrives.
     */
    private List<SearchGoodsListModel.DataBean.ResultBean> mList = new ArrayList<>();
    private int width;
    private int heigth;


    public SearchGoodsListAdpater(Context context) {
        this.mContext = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();

    }

    /**
     * clear() empties the list held before, and then the field points at the caller's list. If the
     * caller passes the list already held, clear() empties that same object and no rows remain.
     */
    public void getRefresh(List<SearchGoodsListModel.DataBean.ResultBean> list) {
        mList.clear();
        mList = list;
        notifyDataSetChanged();

    }

    public void getMore(List<SearchGoodsListModel.DataBean.ResultBean> list) {
        // New items are appended to whichever list getRefresh last installed, so that caller-owned
        // list grows as well.
        this.mList.addAll(list);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public SearchGoodsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed, so the row root gets default layout params from RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.youlikeitme, null, false);
        SearchGoodsListViewHolder holde = new SearchGoodsListViewHolder(view);

        return holde;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchGoodsListViewHolder holder, int position) {

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.SearchGoodsList_Image.getLayoutParams(); // 取控件当前的布局参数
        // The cast requires a RelativeLayout parent. Both sides are set to half the stored screen
        // width, giving a square: 720 gives 360×360.
        linearParams.height = width/2;
        linearParams.width = width/2;
        holder.SearchGoodsList_Image.setLayoutParams(linearParams);

        holder.SearchGoodsList_Name.setText(mList.get(position).title);
        holder.SearchGoodsList_Cupon.setText(mList.get(position).coupon_amount + "元券");
        holder.SearchGoodsList_MatchPrice.setText("￥"+mList.get(position).zk_final_price_wap);
        // The strike-through marks this as the price before the coupon.
        holder.SearchGoodsList_MatchPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        // The shown price is the wap price minus the coupon, to two decimals: "39.9" and "10" give
        // 29.90. coupon_amount and the price must be number strings, or
        // parsing throws.
        DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Locale.US keeps '.' as the decimal separator, so these formatted strings parse back with
        // parseDouble. Each value is rounded to two decimals before subtracting: "39.999" becomes
        // 40.00, and a coupon of "10" leaves 30.00.
        String coupon = df.format(Double.parseDouble(mList.get(position).coupon_amount));
        String yuanprice = df.format(Double.parseDouble(mList.get(position).zk_final_price_wap));
        holder.SearchGoodsList_Price.setText("￥ "+df.format(Double.parseDouble(yuanprice) - Double.parseDouble(coupon)));
        holder.SearchGoodsList_Volume.setText(mList.get(position).volume + "人已购");
        // pict_url is used as a complete address, with no host prefix, and the rounded image
        // options are applied.
        ImageLoader.getInstance().displayImage(mList.get(position).pict_url, holder.SearchGoodsList_Image, ImageOptions.optionsRounded());
        holder.SearchGoodsList_Relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read when the row is tapped, not when it is bound, so a login after
                // binding takes effect without a refresh.
                boolean islogin = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("IsLogin", false);
                if (islogin) {
                    // seller_type "3" is a JD goods (as in FootprintGoodsAdpater): it opens the JD
                    // details with Type "21"; the others open the Taobao details with "12".
                    boolean jd = "3".equals(mList.get(position).seller_type);
                    Intent intent1 = new Intent(mContext, jd ? JDGoodsDetailsActivity.class : CouponGoodsDetailsActivity.class);
                    // The goods id num_iid goes to either details screen under "ID".
                    intent1.putExtra("ID", mList.get(position).num_iid);
                    intent1.putExtra("Type", jd ? "21" : "12");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent1);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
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
