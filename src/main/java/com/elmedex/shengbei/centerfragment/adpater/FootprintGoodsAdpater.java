/*
 * Backs a ListView-style list of goods from one footprint date group, created per group by
 * FootprintTimeAdpater. Rows reuse views through a holder stored as the view tag. Each row shows
 * the coupon, the original and final prices, an image and the goods name. The name gets a platform
 * icon picked by seller_type. Tapping a row opens a detail screen picked by the separate type
 * field.
 */
package com.elmedex.shengbei.centerfragment.adpater;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.CouponGoodsDetailsActivity;
import com.elmedex.shengbei.centerfragment.model.FootprintModel;
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Holds one group's result list by reference; getCount, getItem and getView all index into it
 * directly.
 */
public class FootprintGoodsAdpater extends BaseAdapter {
    private Context mContext;
    private List<FootprintModel.DataBean.ResultBean> mList;
    private int width;
    private int heigth;
    public FootprintGoodsAdpater(Context context, List<FootprintModel.DataBean.ResultBean> list) {
        mContext = context;
        mList = list;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list contents change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FootprintGoodsViewHolder holder = null;
        // On first use the row is inflated and its views are looked up once into a holder saved as
        // the tag. Recycled rows take the holder back from the tag and skip findViewById.
        if(convertView == null){
            holder = new FootprintGoodsViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.footprintgoods,null,false);
            holder.FootprintGoods_Image = (ImageView) convertView.findViewById(R.id.FootprintGoods_Image);
            holder.FootprintGoods_Cupon = (TextView) convertView.findViewById(R.id.FootprintGoods_Cupon);
            holder.FootprintGoods_MatchPrice = (TextView) convertView.findViewById(R.id.FootprintGoods_MatchPrice);
            holder.FootprintGoods_Name = (TextView) convertView.findViewById(R.id.FootprintGoods_Name);
            holder.FootprintGoods_Price =(TextView) convertView.findViewById(R.id.FootprintGoods_Price);
            holder.FootprintGoods_Re =(RelativeLayout) convertView.findViewById(R.id.FootprintGoods_Re);
            convertView.setTag(holder);
        }else {
            holder = (FootprintGoodsViewHolder) convertView.getTag();
        }
        holder.FootprintGoods_Cupon.setText(mList.get(position).coupon_amount+"元券");
        holder.FootprintGoods_MatchPrice.setText("原价 ￥"+mList.get(position).price);
        // "#0.00" keeps the leading zero: a final price of 0.5 shows as "￥ 0.50".
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));

        // coupon_amount and price must be number strings, or parsing throws.
        // For example, price "15.5" with coupon "5" gives "15.50" - "5.00" = "10.50".
        String coupon = df.format(Double.parseDouble(mList.get(position).coupon_amount));
        String yuanprice = df.format(Double.parseDouble(mList.get(position).price));
        // The result is not clamped, so a coupon larger than the price gives a negative price:
        // price "5" with coupon "10" shows "￥ -5.00".
        holder.FootprintGoods_Price.setText("￥ "+df.format(Double.parseDouble(yuanprice)-Double.parseDouble(coupon)));
        ImageLoader.getInstance().displayImage(mList.get(position).image, holder.FootprintGoods_Image, ImageOptions.optionsRounded1());
        // seller_type "3" gets the jd icon, "1" the tb icon and "2" the tm icon. Any other value
        // shows the plain name with no icon.
        if(mList.get(position).seller_type.equals("3")){
            ImageSpan span = new ImageSpan(mContext, R.drawable.jd);
            // The leading space is the slot the ImageSpan over index 0 to 1 replaces with the
            // icon.
            SpannableString spanStr = new SpannableString(" " + mList.get(position).goods_name);
            spanStr.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.FootprintGoods_Name.setText(spanStr);
        }else if(mList.get(position).seller_type.equals("1")){
            ImageSpan span = new ImageSpan(mContext, R.drawable.tb);
            SpannableString spanStr = new SpannableString(" " + mList.get(position).goods_name);
            spanStr.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.FootprintGoods_Name.setText(spanStr);
        }else if(mList.get(position).seller_type.equals("2")){
            ImageSpan span = new ImageSpan(mContext, R.drawable.tm);
            SpannableString spanStr = new SpannableString(" " + mList.get(position).goods_name);
            spanStr.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.FootprintGoods_Name.setText(spanStr);
        }else{
            // setText replaces any span left on a recycled row, so an earlier icon does not carry
            // over.
            holder.FootprintGoods_Name.setText(mList.get(position).goods_name);
        }
        // The listener is set again on every getView so a recycled row opens the item for its
        // current position and not the old one.
        holder.FootprintGoods_Re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing uses type, not seller_type: "11" and "12" open
                // CouponGoodsDetailsActivity, "21" and "22" open JDGoodsDetailsActivity, and other
                // values do nothing.
                if(mList.get(position).type.equals("11")){
                    Intent intent = new Intent(mContext, CouponGoodsDetailsActivity.class);
                    intent.putExtra("ID",mList.get(position).goods_id);
                    intent.putExtra("Type","11");
                    // The flag lets startActivity work when mContext is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }else if(mList.get(position).type.equals("12")){
                    Intent intent = new Intent(mContext, CouponGoodsDetailsActivity.class);
                    intent.putExtra("ID",mList.get(position).goods_id);
                    intent.putExtra("Type","12");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }else if(mList.get(position).type.equals("21")){
                    Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                    intent.putExtra("ID",mList.get(position).goods_id);
                    intent.putExtra("Type","21");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }else if(mList.get(position).type.equals("22")){
                    Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                    intent.putExtra("ID",mList.get(position).goods_id);
                    intent.putExtra("Type","22");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }
    /**
     * Non-static inner class, so each holder also keeps a reference to its adapter.
     */
    public class FootprintGoodsViewHolder{
        public TextView FootprintGoods_Cupon,FootprintGoods_Price,FootprintGoods_MatchPrice,FootprintGoods_Name;
        public ImageView FootprintGoods_Image;
        public RelativeLayout FootprintGoods_Re;
    }
}
