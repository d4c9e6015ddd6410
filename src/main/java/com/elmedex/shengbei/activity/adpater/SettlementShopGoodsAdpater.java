/*
 * Fills the nested goods list inside each checkout shop row with name, unit price, attribute text,
 * quantity and a cover image. The list passed in is only read, and each row view is reused through
 * a holder kept in the view tag.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.SettlementGoodsModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class SettlementShopGoodsAdpater extends BaseAdapter{
    private  Context mContext;
    private List<SettlementGoodsModel.DataBean.ListBean.GoodsListBean> mList;

    public SettlementShopGoodsAdpater(List<SettlementGoodsModel.DataBean.ListBean.GoodsListBean> mList ,Context mContext){
         this.mContext=mContext;
         this.mList=mList;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettlementShopGoodsViewHolder holder;
        if (convertView==null){
            holder=new SettlementShopGoodsViewHolder();
            // No parent is given, so this call does not apply the layout params from the root of
            // the item layout.
            convertView= LayoutInflater.from(mContext).inflate(R.layout.settlementshopgoods,null);
            holder.SettlementShopGoods_Name=(TextView)convertView.findViewById(R.id.SettlementShopGoods_Name);
            holder.SettlementShopGoods_Price=(TextView)convertView.findViewById(R.id.SettlementShopGoods_Price);
            holder.SettlementShopGoods_Specifications=(TextView)convertView.findViewById(R.id.SettlementShopGoods_Specifications);
            holder.SettlementShopGoods_GoodsNumber=(TextView)convertView.findViewById(R.id.SettlementShopGoods_GoodsNumber);
            holder.SettlementShopGoods_Image=(ImageView)convertView.findViewById(R.id.SettlementShopGoods_Image);
            convertView.setTag(holder);
        }else{
            // Reused views already hold their holder in the tag, so findViewById runs only once
            // per view.
            holder=(SettlementShopGoodsViewHolder)convertView.getTag();
        }
        holder.SettlementShopGoods_Name.setText(mList.get(position).goods_name);
        holder.SettlementShopGoods_Price.setText("￥"+mList.get(position).goods_price);
        holder.SettlementShopGoods_Specifications.setText(mList.get(position).goods_attr);
        // Quantity is shown as given with an "x" in front, for example "x3".
        holder.SettlementShopGoods_GoodsNumber.setText("x"+mList.get(position).total_num);
        // cover is appended unchanged to the fixed asset host to form the URL, and ImageLoader
        // loads it into the view using the shared display options.
        ImageLoader.getInstance().displayImage("https://assets.shop.example/"+mList.get(position).cover,holder.SettlementShopGoods_Image, ImageOptions.options());
        return convertView;
    }
   /**
    * Caches the row's views so that binding skips repeated lookups.
    */
   public class SettlementShopGoodsViewHolder{
        TextView SettlementShopGoods_Name,SettlementShopGoods_DeliveryTime,SettlementShopGoods_Price,SettlementShopGoods_Specifications,SettlementShopGoods_GoodsNumber;
        ImageView SettlementShopGoods_Image;
    }
}
