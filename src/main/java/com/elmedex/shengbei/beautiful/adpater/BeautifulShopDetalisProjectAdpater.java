/*
 * Backs a ListView of one shop's projects, where the first segment of each project's type decides
 * how the row looks and where a tap goes. For "beautysalon" and "education", the prices are shown
 * and a tap opens BeautifulDetalisActivity. For "tour", the prices are hidden, and a tap opens
 * TourismDetalis2Activity only when the subtype is "group_tour". Lists longer than three show
 * itemCount rows, which setItemNum changes and which the caller must follow with
 * notifyDataSetChanged.
 */
package com.elmedex.shengbei.beautiful.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.beautiful.BeautifulDetalisActivity;
import com.elmedex.shengbei.beautiful.model.BeautifulShopDetalisModel;
import com.elmedex.shengbei.tourism.TourismDetalis2Activity;

import java.util.List;

public class BeautifulShopDetalisProjectAdpater extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mContext;
    private List<BeautifulShopDetalisModel.DataBean.ProjectBean> mList;

    /**
     * Starts at 3, and getCount applies it only above 3 entries.
     */
    private int itemCount = 3;

    public BeautifulShopDetalisProjectAdpater(List<BeautifulShopDetalisModel.DataBean.ProjectBean> list, Context context){
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Lists of up to 3 show every entry; longer lists show itemCount. Example: 3 projects show
        // 3 rows, while 4 show only 3 until setItemNum(4). A count above the list size makes
        // getView read past the end.
        return mList.size() > 3 ? itemCount : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        BeautifulShopDetalisProjectViewHoldler holdler;
        // A new view gets a holder stored in its tag; reused views take that holder and skip the
        // lookups.
        if (view == null){
            holdler = new BeautifulShopDetalisProjectViewHoldler();
            // Reuses the same row layout as BeautifulGoodsListItmeAdpater but also binds its root
            // LinearLayout for tap handling; with a null parent the XML root's size attributes do
            // not become layout params.
            view = inflater.inflate(R.layout.beautifulgoodslistitmeitme,null);
            holdler.BeautifulGoodsListItmeItme_Name = (TextView) view.findViewById(R.id.BeautifulGoodsListItmeItme_Name);
            holdler.BeautifulGoodsListItmeItme_Price = (TextView) view.findViewById(R.id.BeautifulGoodsListItmeItme_Price);
            holdler.BeautifulGoodsListItmeItme_Sales = (TextView) view.findViewById(R.id.BeautifulGoodsListItmeItme_Sales);
            holdler.BeautifulGoodsListItmeItme = (LinearLayout) view.findViewById(R.id.BeautifulGoodsListItmeItme);
            holdler.BeautifulGoodsListItmeItme_VipPrice = (TextView) view.findViewById(R.id.BeautifulGoodsListItmeItme_VipPrice);
            view.setTag(holdler);
        }else {
            holdler = (BeautifulShopDetalisProjectViewHoldler) view.getTag();
        }
        holdler.BeautifulGoodsListItmeItme_Name.setText(mList.get(position).project_name);
        holdler.BeautifulGoodsListItmeItme_Sales.setText("出售" + mList.get(position).project_sales);
        // type has the form "category/subtype"
        final String[] strtype = mList.get(position).type.split("/");
        // Example: "tour/group_tour" splits into "tour" and "group_tour". The tour branches read
        // strtype[1], so tour types need a segment after the slash.
        if (strtype[0].equals("beautysalon") || strtype[0].equals("education")){
            // Visibility is set back to VISIBLE because a reused view may come from a tour row
            // that hid these fields.
            holdler.BeautifulGoodsListItmeItme_VipPrice.setVisibility(View.VISIBLE);
            holdler.BeautifulGoodsListItmeItme_Price.setVisibility(View.VISIBLE);
            holdler.BeautifulGoodsListItmeItme_VipPrice.setText("vip:￥" + mList.get(position).vip_price);
            holdler.BeautifulGoodsListItmeItme_Price.setText("￥" + mList.get(position).project_price);
        }else if (strtype[0].equals("tour")){
            holdler.BeautifulGoodsListItmeItme_VipPrice.setVisibility(View.GONE);
            holdler.BeautifulGoodsListItmeItme_Price.setVisibility(View.GONE);
        }
        // A new listener is set on each bind so it captures this row's position and split type,
        // not those of the row the view last showed.
        holdler.BeautifulGoodsListItmeItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (strtype[0].equals("beautysalon") || strtype[0].equals("education")){
                    Intent intent = new Intent(mContext, BeautifulDetalisActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ProjectID",mList.get(position).project_id);
                    mContext.startActivity(intent);
                }else if (strtype[0].equals("tour")){
                    // Only the "group_tour" subtype opens a screen; other tour subtypes do nothing
                    // on tap.
                    if (strtype[1].equals("group_tour")){
                        Intent intent =  new Intent(mContext, TourismDetalis2Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("ProjectID",mList.get(position).project_id);
                        // Alongside the project id, the detail screen is told the tour kind under
                        // "Type".
                        intent.putExtra("Type","group_tour");
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        return view;
    }


    /**
     * Does not redraw; the caller must notify the adapter, and num must not exceed the list size
     * once the list has more than three entries.
     */
    public void setItemNum(int num){
        itemCount = num;
    }

    public  class BeautifulShopDetalisProjectViewHoldler{
        TextView BeautifulGoodsListItmeItme_Name;
        TextView BeautifulGoodsListItmeItme_Sales;
        TextView BeautifulGoodsListItmeItme_Price;
        TextView BeautifulGoodsListItmeItme_VipPrice;
        LinearLayout BeautifulGoodsListItmeItme;
    }

}
