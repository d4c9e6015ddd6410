/*
 * Backs a ListView of one shop's projects. Each row shows the project's name, price, number sold
 * and VIP price. The number of rows is limited by itemCount, which the caller sets through
 * setItemNum and must follow with notifyDataSetChanged. Rows reuse their child views through a
 * holder stored in the view's tag.
 */
package com.elmedex.shengbei.beautiful.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.beautiful.model.BeautifulGoodsModel;

import java.util.List;

public class BeautifulGoodsListItmeAdpater extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mContext;
    private List<BeautifulGoodsModel.DataBean.DataShopBean.ProjectBean> mList;

    /**
     * Rows shown when the list has more than one entry; changed only through setItemNum.
     */
    private int itemCount = 1;

    public BeautifulGoodsListItmeAdpater(List<BeautifulGoodsModel.DataBean.DataShopBean.ProjectBean> list, Context context){
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Lists of 0 or 1 show everything; larger lists show itemCount rows. Example: 4 projects
        // show 1 row until setItemNum(4). An itemCount above the list size makes getView read past
        // the end.
        return mList.size() > 1 ? itemCount : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the row position, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final BeautifulGoodsListItmeViewHolder holder;
        if (view == null){
            holder = new BeautifulGoodsListItmeViewHolder();
            // Passing the parent with attachToRoot false lets the XML root's layout attributes
            // become ListView layout params without adding the view twice.
            view = inflater.inflate(R.layout.beautifulgoodslistitmeitme,viewGroup,false);
            holder.BeautifulGoodsListItmeItme_Name = (TextView) view.findViewById(R.id.BeautifulGoodsListItmeItme_Name);
            holder.BeautifulGoodsListItmeItme_Sales = (TextView) view.findViewById(R.id.BeautifulGoodsListItmeItme_Sales);
            holder.BeautifulGoodsListItmeItme_Price = (TextView) view.findViewById(R.id.BeautifulGoodsListItmeItme_Price);
            holder.BeautifulGoodsListItmeItme_VipPrice = (TextView) view.findViewById(R.id.BeautifulGoodsListItmeItme_VipPrice);
            // Storing the holder in the tag lets recycled views skip the four findViewById
            // lookups.
            view.setTag(holder);
        }else {
            holder = (BeautifulGoodsListItmeViewHolder) view.getTag();
        }
        // All four texts are set on every call, so a reused view never keeps values from its
        // previous row.
        holder.BeautifulGoodsListItmeItme_Name.setText(mList.get(i).project_name);
        // The labels prefix the price with a yuan sign, the sales count with a word for sold, and
        // the VIP price with "vip:".
        holder.BeautifulGoodsListItmeItme_Price.setText("￥" + mList.get(i).project_price);
        holder.BeautifulGoodsListItmeItme_Sales.setText("出售" + mList.get(i).project_sales);
        holder.BeautifulGoodsListItmeItme_VipPrice.setText("vip:￥" + mList.get(i).vip_price);
        return view;
    }

    /**
     * Does not redraw; the caller must call notifyDataSetChanged afterwards, and num must not
     * exceed the list size when the list has more than one entry.
     */
    public void setItemNum(int num){
        itemCount = num;
    }


    public  class BeautifulGoodsListItmeViewHolder{
        TextView BeautifulGoodsListItmeItme_Name;
        TextView BeautifulGoodsListItmeItme_Sales;
        TextView BeautifulGoodsListItmeItme_Price;
        TextView BeautifulGoodsListItmeItme_VipPrice;
    }

}
