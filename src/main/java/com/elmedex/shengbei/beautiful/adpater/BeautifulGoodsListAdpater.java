/*
 * Shows a paged list of shops. getRefreshData replaces the list, and getMoreData appends the next
 * page. Each row shows the shop's name, address, distance and logo, and a tap on it opens
 * BeautifulShopDetalisActivity with the store_id. Each row also holds a nested ListView of the
 * shop's projects backed by BeautifulGoodsListItmeAdpater. That list starts at one row, and the
 * AddMore control expands or collapses it; a tap on a project opens BeautifulDetalisActivity with
 * its project_id.
 */
package com.elmedex.shengbei.beautiful.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.viewholder.BeautifulGoodsListViewHolder;
import com.elmedex.shengbei.beautiful.BeautifulDetalisActivity;
import com.elmedex.shengbei.beautiful.BeautifulShopDetalisActivity;
import com.elmedex.shengbei.beautiful.model.BeautifulGoodsModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class BeautifulGoodsListAdpater extends RecyclerView.Adapter<BeautifulGoodsListViewHolder>{

    private Context mContext;
    /**
     * Starts as an empty ArrayList so getMoreData can append before any refresh.
     */
    private List<BeautifulGoodsModel.DataBean.DataShopBean> mList= new ArrayList<>();

    public BeautifulGoodsListAdpater(Context context){
        mContext = context;
    }

    public void getMoreData(List<BeautifulGoodsModel.DataBean.DataShopBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void getRefreshData(List<BeautifulGoodsModel.DataBean.DataShopBean> list){
        // clear empties whichever list object was held before, and then mList becomes the caller's
        // list itself, so later getMoreData calls append into the caller's list.
        mList.clear();
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public BeautifulGoodsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.beautifulgoodslistitme,null);
        BeautifulGoodsListViewHolder holder = new BeautifulGoodsListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BeautifulGoodsListViewHolder holder, final int position) {
        holder.BeautifulShopItme_Name.setText(mList.get(position).name);
        holder.BeautifulShopItme_Address.setText(mList.get(position).address);
        // Label reads as distance followed by the value and a kilometre unit; distance is shown as
        // received.
        holder.BeautifulShopItme_Distance.setText("距离：" + mList.get(position).distance + "千米");
        ImageLoader.getInstance().displayImage("https://cdn.example/" + mList.get(position).logo,holder.BeautifulShopItme_Image, ImageOptions.options());
        holder.BeautifulGoodsListItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BeautifulShopDetalisActivity.class);
                intent.putExtra("ShopID",mList.get(position).store_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        // Keeps the inner ListView from joining nested scrolling with the outer scrolling parent.
        holder.BeautifulGoodsListItme_Goods.setNestedScrollingEnabled(false);
        // A new inner adapter is built on every bind, so the expanded or collapsed state resets to
        // one row whenever the row is rebound, for example after either data method runs.
        final BeautifulGoodsListItmeAdpater adpater = new BeautifulGoodsListItmeAdpater(mList.get(position).project,mContext);
        holder.BeautifulGoodsListItme_Goods.setAdapter(adpater);
        holder.BeautifulGoodsListItme_Goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int positions, long l) {
                Intent intent = new Intent(mContext,BeautifulDetalisActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // positions indexes the inner project list and position indexes the shop; mixing
                // them would open the wrong project.
                intent.putExtra("ProjectID",mList.get(position).project.get(positions).project_id);
                mContext.startActivity(intent);
            }
        });

        // Toggles the project list between one row and all rows
        holder.BeautifulGoodsListItme_AddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with 5 projects, getCount is 1, so setItemNum(5) makes it 5; the next
                // tap sets 1 again. With 0 or 1 projects getCount ignores itemCount, so the tap
                // changes nothing visible.
                if (adpater.getCount() == 1){
                    adpater.setItemNum(mList.get(position).project.size());
                    adpater.notifyDataSetChanged();
                }else {
                    adpater.setItemNum(1);
                    adpater.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
