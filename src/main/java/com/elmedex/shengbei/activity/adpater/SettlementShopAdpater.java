/*
 * Builds the checkout list with one row per shop. Each row shows the shop name and shipping price,
 * hosts a nested list of that shop's goods, and adds up quantity times unit price into a subtotal.
 * Each row's note field writes into one map keyed by shop id that is shared across all rows and
 * rebinds. Every edit hands that whole map to the callback registered through
 * setSettlementShopCallBack, so registration must come before the user types.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.SettlementGoodsModel;
import com.elmedex.shengbei.widget.MyListView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class SettlementShopAdpater extends BaseAdapter{
 private Context mContext;
 private List<SettlementGoodsModel.DataBean.ListBean> mList;
 /**
  * Shared by all rows. beforeTextChanged and each getView set it, and it is cleared once a note is
  * stored, so afterTextChanged acts only while it is true.
  */
 private  boolean EditType=false;
 private SettlementShopCallBack callBack;
 /**
  * Maps shop id to note text. A later edit for the same shop replaces the earlier entry, and
  * nothing here removes entries, so notes for rows scrolled out of view stay in the map.
  */
 HashMap<String,String> map=new HashMap();

    public interface SettlementShopCallBack{
      void   OnCallBack(HashMap<String,String> map);
    }

    public SettlementShopAdpater(List<SettlementGoodsModel.DataBean.ListBean> mList, Context mContext){
         this.mContext=mContext;
         this.mList=mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SettlementShopViewHolder holder;
        if (convertView==null){
            holder=new SettlementShopViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.settlementshop,null);
            holder.SettlementShop_GoodList=(MyListView)convertView.findViewById(R.id.SettlementShop_GoodList);
            holder.SettlementShop_Name=(TextView)convertView.findViewById(R.id.SettlementShop_Name);
            holder.SettlementShopGoods_LeavingM=(EditText) convertView.findViewById(R.id.SettlementShopGoods_LeavingM);
            holder.SettlementShop_Express_price=(TextView)convertView.findViewById(R.id.SettlementShop_Express_price);
            holder.SettlementShopGoods_TotalPrice=(TextView)convertView.findViewById(R.id.SettlementShopGoods_TotalPrice);
            convertView.setTag(holder);
        }else{
            holder=(SettlementShopViewHolder)convertView.getTag();
        }
        holder.SettlementShop_Name.setText(mList.get(position).name);
        holder.SettlementShop_Express_price.setText("￥"+mList.get(position).express_price);
        // A fresh goods adapter is built on every bind, so the nested list shows the goods of the
        // shop at this position even when the row view is reused.
        SettlementShopGoodsAdpater adpater=new SettlementShopGoodsAdpater(mList.get(position).goods_list,mContext);
        holder.SettlementShop_GoodList.setAdapter(adpater);
        double totalprice=0;
        // Subtotal for this shop only, without shipping. Quantities "3" at "4.5" and "1" at "0.25"
        // give 3*4.5+1*0.25 = 13.75, shown as "￥13.75". An empty goods list gives 0, and a
        // quantity that is not a whole-number string makes Integer.parseInt throw
        // NumberFormatException.
        for (int i=0;i<mList.get(position).goods_list.size();i++){
              double n=Integer.parseInt(mList.get(position).goods_list.get(i).total_num);
              double price=Double.parseDouble(mList.get(position).goods_list.get(i).goods_price);
              totalprice=totalprice+n*price;
        }
        // Always two decimals: 22.0 prints as "22.00", and 0.5 prints as "0.50".
        DecimalFormat df=new DecimalFormat("0.00");
        holder.SettlementShopGoods_TotalPrice.setText("￥"+df.format(totalprice));
          // Stores the buyer's note per shop and reports the whole map on each edit
          Object oldWatcher=holder.SettlementShopGoods_LeavingM.getTag();
          // A reused row still carries the watcher of the shop it showed before. Removing it keeps
          // edits from being filed under that older shop id.
          if (oldWatcher instanceof TextWatcher){
              holder.SettlementShopGoods_LeavingM.removeTextChangedListener((TextWatcher)oldWatcher);
          }
          TextWatcher watcher=new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                  EditType=true;
              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {

              }

              @Override
              public void afterTextChanged(Editable s) {
                  if (EditType){
                     map.put(mList.get(position).shop_id,s.toString());
                     // callBack is used without a null check, so an edit with no callback
                     // registered throws NullPointerException.
                     callBack.OnCallBack(map);
                     EditType=false;
                  }
              }
          };
          holder.SettlementShopGoods_LeavingM.addTextChangedListener(watcher);
          // The tag keeps this watcher so the next bind of the same view can find and remove it.
          holder.SettlementShopGoods_LeavingM.setTag(watcher);
        EditType=true;
        return convertView;
    }
    public class SettlementShopViewHolder{
       MyListView SettlementShop_GoodList;
       TextView SettlementShop_Name,SettlementShop_Express_price,SettlementShopGoods_TotalPrice;
       EditText SettlementShopGoods_LeavingM;
    }

    public void setSettlementShopCallBack(SettlementShopCallBack callBack) {
        this.callBack = callBack;
    }
}
