/*
 * Shows new-goods cards in a RecyclerView, each a third of the screen wide with its cover, prices
 * and sales, and opens the details screen for a tapped card.
 */
package com.elmedex.shengbei.shoppage.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.GoodsDetailsActivity;
import com.elmedex.shengbei.shoppage.shopfmodel.ShopFGoodsModel;
import com.elmedex.shengbei.shoppage.viewholder.ShopFGoodsNewViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class ShopFGoodsNewAdpater extends RecyclerView.Adapter<ShopFGoodsNewViewHolder> {
    private List<ShopFGoodsModel.DataBean.NewListBean> mList;
    private Context mContext;
    private int width;
    private int heigth;

    public ShopFGoodsNewAdpater(List<ShopFGoodsModel.DataBean.NewListBean> mList, Context mContext) {
        this.mContext = mContext;
        this.mList = mList;
        // The display size is read once here, so later rotation or resizing does not change the
        // card sizes computed in onBindViewHolder.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    @Override
    public ShopFGoodsNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.homefgoodsnewitme,null);
        ShopFGoodsNewViewHolder homeFClassifyViewHolder = new ShopFGoodsNewViewHolder(view);
        return homeFClassifyViewHolder;
    }

    @Override
    public void onBindViewHolder(ShopFGoodsNewViewHolder holder, final int position) {

        // These casts require the card's parent in the item layout to be a LinearLayout and the
        // image's parent to be a RelativeLayout; any other parent type throws ClassCastException.
        LinearLayout.LayoutParams RelativeParams = (LinearLayout.LayoutParams) holder.HomeFGoodsNewItme_Relative.getLayoutParams();
        RelativeParams.width = width/3;
        holder.HomeFGoodsNewItme_Relative.setLayoutParams(RelativeParams);


        RelativeLayout.LayoutParams imgeParams = (RelativeLayout.LayoutParams) holder.HomeFGoodsNewItme_Image.getLayoutParams();
        // On a 1080-pixel-wide screen a card is 360 px wide and its image 360 by 410 px; the extra
        // 50 is raw pixels, not dp.
        imgeParams.height = width/3 + 50;
        imgeParams.width = width/3;
        holder.HomeFGoodsNewItme_Image.setLayoutParams(imgeParams);


        // The cover field is appended to a fixed image host prefix, so it is expected to be a
        // relative path.
        ImageLoader.getInstance().displayImage("https://cdn.shop.example/" + mList.get(position).cover, holder.HomeFGoodsNewItme_Image, ImageOptions.options());

        holder.HomeFGoodsNewItme_Name.setText(mList.get(position).goods_name);
        // Prices and sales are concatenated as received, with no number formatting.
        holder.HomeFGoodsNewItme_Price.setText("￥" + mList.get(position).goods_price);
        holder.HomeFGoodsNewItme_Sales.setText("售出:"+mList.get(position).goods_sales);
        holder.HomeFGoodsNewItme_VipPrice.setText("vip:￥" + mList.get(position).vip_price);

        holder.HomeFGoodsNewItme_Relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("GoodsID",mList.get(position).goods_id);
                // NEW_TASK lets startActivity work even when mContext is not an Activity, such as
                // an application context.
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
