/*
 * Binds a list of trip days to a RecyclerView, one row per day. Each row shows a day label and
 * holds a nested list of that day's events. onBindViewHolder builds a new
 * DetalisTripDetailsAdpater from the day's events on every bind, so a recycled row's inner list is
 * replaced with the events of the position it now shows.
 */
package com.elmedex.shengbei.tourism.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.tourism.model.TourismDetalis2Model;
import com.elmedex.shengbei.tourism.viewholder.DetalisTripViewHolder;

import java.util.List;

/**
 * 行程
 */

public class DetalisTripAdpater extends RecyclerView.Adapter<DetalisTripViewHolder> {
    private Context mContext;
    /**
     * Days in display order; the list is used as given, and getItemCount and onBindViewHolder read
     * it directly, so it must not be null.
     */
    private List<TourismDetalis2Model.DataBean.TripBean> mList;

    public DetalisTripAdpater(Context mContext,List<TourismDetalis2Model.DataBean.TripBean> mList){
        this.mContext = mContext;
        this.mList = mList;
    }
    @Override
    public DetalisTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.detalistrip,null,false);
        DetalisTripViewHolder holder = new DetalisTripViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DetalisTripViewHolder holder, int position) {

        // The label wraps the day field from the data, not the row position, so gaps or repeats in
        // that field show as they are.
        holder.DetalisTrip_Time.setText("第"+mList.get(position).day+"天");
        //行程详情
        DetalisTripDetailsAdpater adpater = new DetalisTripDetailsAdpater(mList.get(position).events,mContext);
        holder.DetalisTrip_List.setAdapter(adpater);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
