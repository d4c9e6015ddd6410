/*
 * Fills rows for a list of saved goods, each showing a price, an image and a name that may carry a
 * store badge, and opens a details screen on tap. The goods type code decides both the badge and
 * which details activity starts. The list is held by reference and indexed by the position
 * captured at bind time, both when drawing and when the row is tapped.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.CouponGoodsDetailsActivity;
import com.elmedex.shengbei.activity.model.GoodsCollectionModel;
import com.elmedex.shengbei.activity.viewholder.CollectionViewHolder;
import com.elmedex.shengbei.jingdong.JDGoodsDetailsActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class CollectionAdpater extends RecyclerView.Adapter<CollectionViewHolder> {

    private Context mContext;
    private List<GoodsCollectionModel.DataBean.GoodsListBean> mList;

    //使用构造方法
    public CollectionAdpater(Context mContext, List<GoodsCollectionModel.DataBean.GoodsListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.collectionitme, null);
        final CollectionViewHolder holder = new CollectionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder holder, final int position) {

        // The price field is shown as-is after the yuan sign, for example "19.9" becomes "￥19.9".
        holder.CollectionItme_Price.setText("￥" + mList.get(position).price);

        // Image loading runs through the Universal Image Loader singleton with the shared display
        // options, so the image may appear after the row is drawn.
        ImageLoader.getInstance().displayImage(mList.get(position).image, holder.CollectionItme_Image, ImageOptions.options());

        // "11" and "12" get the tb and tm badges. "21" and "22" both get the jd badge. Any other
        // code shows the name without a badge. type must not be null, since equals is called on
        // it.
        if (mList.get(position).type.equals("11")) {
            ImageSpan span = new ImageSpan(mContext, R.drawable.tb);
            // The leading space is a placeholder character. The badge span covers exactly this one
            // character at offsets 0 to 1, so the name text itself is left unchanged.
            SpannableString spanStr = new SpannableString(" " + mList.get(position).goods_name);
            // With inclusive-exclusive, text inserted at the start of the span would join it,
            // while text after the placeholder would not.
            spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.CollectionItme_Name.setText(spanStr);
        } else if (mList.get(position).type.equals("12")) {
            ImageSpan span = new ImageSpan(mContext, R.drawable.tm);
            SpannableString spanStr = new SpannableString(" " + mList.get(position).goods_name);
            spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.CollectionItme_Name.setText(spanStr);
        } else if (mList.get(position).type.equals("21")) {
            ImageSpan span = new ImageSpan(mContext, R.drawable.jd);
            SpannableString spanStr = new SpannableString(" " + mList.get(position).goods_name);
            spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.CollectionItme_Name.setText(spanStr);
        } else if (mList.get(position).type.equals("22")) {
            ImageSpan span = new ImageSpan(mContext, R.drawable.jd);
            SpannableString spanStr = new SpannableString(" " + mList.get(position).goods_name);
            spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.CollectionItme_Name.setText(spanStr);
        } else {
            // This path sets plain text, which replaces any badge span left on a reused view by an
            // earlier bind.
            holder.CollectionItme_Name.setText(mList.get(position).goods_name);
        }

        // Codes "11" and "12" open CouponGoodsDetailsActivity, while "21" and "22" open
        // JDGoodsDetailsActivity. The goods_id goes in the "ID" extra and the same code goes in
        // the "Type" extra. A tap on any other code does nothing.
        holder.CollectionItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mList.get(position).type.equals("11")) {
                    Intent intent = new Intent(mContext, CouponGoodsDetailsActivity.class);
                    intent.putExtra("ID", mList.get(position).goods_id);
                    intent.putExtra("Type", "11");
                    // NEW_TASK lets the activity start even when mContext is not an Activity, such
                    // as an application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else if (mList.get(position).type.equals("12")) {
                    Intent intent = new Intent(mContext, CouponGoodsDetailsActivity.class);
                    intent.putExtra("ID", mList.get(position).goods_id);
                    intent.putExtra("Type", "12");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else if (mList.get(position).type.equals("21")) {
                    Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                    intent.putExtra("ID", mList.get(position).goods_id);
                    intent.putExtra("Type", "21");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else if (mList.get(position).type.equals("22")) {
                    Intent intent = new Intent(mContext, JDGoodsDetailsActivity.class);
                    intent.putExtra("ID", mList.get(position).goods_id);
                    intent.putExtra("Type", "22");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, which must not be null.
        return mList.size();
    }


}
