/*
 * Fills a RecyclerView with footprint groups, one row per date. Each row shows the group's date
 * and fills its nested list with a new FootprintGoodsAdpater over that group's result list.
 */
package com.elmedex.shengbei.centerfragment.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.centerfragment.model.FootprintModel;
import com.elmedex.shengbei.centerfragment.viewholder.FootprintTimeViewHolder;

import java.util.List;

public class FootprintTimeAdpater extends RecyclerView.Adapter<FootprintTimeViewHolder> {
    private Context mContext;
    private List<FootprintModel.DataBean> mList;
    public FootprintTimeAdpater(Context context, List<FootprintModel.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public FootprintTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(mContext).inflate(R.layout.footprinttime,null,false);
        FootprintTimeViewHolder holder = new FootprintTimeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FootprintTimeViewHolder holder, int position) {
        holder.FootprintGoods_Time.setText(mList.get(position).date);
        // A fresh adapter is built on every bind, so a recycled row always shows the goods of its
        // current date group.
        FootprintGoodsAdpater adpater = new FootprintGoodsAdpater(mContext,mList.get(position).result);
        holder.FootprintGoods_List.setAdapter(adpater);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
