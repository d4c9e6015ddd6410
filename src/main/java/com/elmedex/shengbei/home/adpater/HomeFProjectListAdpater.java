/*
 * Shows store entries from HomeFProjectListModel in a RecyclerView and opens the store detail
 * screen when a row is tapped. Callers feed data through getMoreData, which appends a page, or
 * getRefreshData, which replaces the whole list; both make every row redraw. onBindViewHolder
 * fills each row's image, texts and click handler from mList at that position, and getItemCount
 * reports the list size.
 */
package com.elmedex.shengbei.home.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.beautiful.BeautifulShopDetalisActivity;
import com.elmedex.shengbei.home.model.HomeFProjectListModel;
import com.elmedex.shengbei.home.viewholder.HomeFProjectListViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class HomeFProjectListAdpater extends RecyclerView.Adapter<HomeFProjectListViewHolder>{

    /**
     * Starts as an empty list, so getItemCount returns 0 until data arrives.
     */
    private List<HomeFProjectListModel.DataBean.DataListBean> mList=new ArrayList<>();
    private Context mContext;

    public  HomeFProjectListAdpater(Context mContext){
        this.mContext=mContext;
    }
    public void  getMoreData(List<HomeFProjectListModel.DataBean.DataListBean> mListModel){

        // notifyDataSetChanged redraws every row, not only the appended ones; a null argument
        // throws in addAll.
        mList.addAll(mListModel);
        notifyDataSetChanged();
    }

    public void  getRefreshData(List<HomeFProjectListModel.DataBean.DataListBean> mListModel){
        mList.clear();
        // After clear, the adapter holds the caller's list object itself, so later getMoreData
        // calls append into that same list.
        mList=mListModel;
        notifyDataSetChanged();
    }


    @Override
    public HomeFProjectListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(mContext).inflate(R.layout.homefprojectlistitme,null,false);
        HomeFProjectListViewHolder holder=new HomeFProjectListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeFProjectListViewHolder holder, final int position) {

        ImageLoader.getInstance().displayImage("https://images.example/"
        +mList.get(position).logo,holder.HomeFProjectListItme_Image,ImageOptions.options());
        holder.HomeFProjectListItme_Address.setText(mList.get(position).address);
        // Raw values get unit text around them: distance 3.2 shows "约3.2km", and a min price of 88
        // shows "￥88起".
        holder.HomeFProjectListItme_Distance.setText("约"+mList.get(position).distance+"km");
        holder.HomeFProjectListItme_MinPrice.setText("￥"+mList.get(position).min_project_price+"起");
        holder.HomeFProjectListItme_Name.setText(mList.get(position).name);
        holder.HomeFProjectListItme_Score.setText("评分:"+mList.get(position).store_score);

        holder.HomeFProjectListItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent=new Intent(mContext, BeautifulShopDetalisActivity.class);
                // position is the one captured when this row was bound, so the "ShopID" sent is
                // that bind's store_id.
                mIntent.putExtra("ShopID",mList.get(position).store_id);
                // NEW_TASK lets startActivity work even when mContext is not an Activity.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
