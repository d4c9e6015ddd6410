/*
 * Shows departure dates for a tour line with their prices, marking one date as selected. The
 * selected position is held in the adapter and starts at 0. getSelectionPoistion moves it and
 * redraws every row. Row clicks go to the OnItemClickBack set through setItemClick, and the
 * adapter itself does not change the selection on click.
 */
package com.elmedex.shengbei.tourism.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.tourism.model.TourismDetalisDateModel;
import com.elmedex.shengbei.tourism.viewholder.TourismDetalis2DataViewHolder;
import com.elmedex.shengbei.utils.TimeUtils;

import java.util.List;

/**
 * 线路详情日期
 */

public class TourismDetalis2DataAdpater extends RecyclerView.Adapter<TourismDetalis2DataViewHolder> {

    private Context mContext;
    private List<TourismDetalisDateModel.DataBean.ListBean> mList;
    //判断是否显示选中效果
    private int  SelectionPoistion = 0;


    public TourismDetalis2DataAdpater(Context mContext,List<TourismDetalisDateModel.DataBean.ListBean> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * 刷新是否需要显示选中效果
     * @param position
     */
    public void getSelectionPoistion(int position){
        // Any int is stored; a value outside the list's range leaves every row unselected.
        this.SelectionPoistion = position;
        notifyDataSetChanged();
    }

    @Override
    public TourismDetalis2DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tourismdetalis2date,null,false);
        TourismDetalis2DataViewHolder holder = new TourismDetalis2DataViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TourismDetalis2DataViewHolder holder, int position) {
        // The date text is followed by a weekday that TimeUtils.getWeek derives from the raw date
        // field.
        holder.TourismDetalis2Date_Date.setText(mList.get(position).date_text+"周"+TimeUtils.getWeek(mList.get(position).date));//显示文本
        holder.TourismDetalis2Date_Price.setText("￥"+mList.get(position).project_price);//显示价格
        // The click handler below casts the clicked view's tag to a holder, so the clicked view
        // must be the one tagged here.
        holder.itemView.setTag(holder);
        //选中颜色
        if (SelectionPoistion == position){
            /*设置选中的颜色*/
            holder.TourismDetalis2Date_Selection.setVisibility(View.VISIBLE);
            /*修改颜色*/
            holder.TourismDetalis2Date_Relative.setBackgroundResource(R.drawable.shape19);
        }else {
            //取消颜色和渐变色
            holder.TourismDetalis2Date_Selection.setVisibility(View.GONE);
            holder.TourismDetalis2Date_Relative.setBackgroundResource(R.drawable.shape18);
        }
        holder.TourismDetalis2Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TourismDetalis2DataViewHolder holder = (TourismDetalis2DataViewHolder) v.getTag();
                // getLayoutPosition is read at click time, so the reported position is the row's
                // current place, not the one captured at bind.
                clickBack.OnItem(v,holder.getLayoutPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Must be set through setItemClick before any date can be clicked.
     */
    public OnItemClickBack clickBack;
    public interface OnItemClickBack{
        void OnItem(View view,int position);
    }
    //获得
    public void setItemClick(OnItemClickBack click){
        this.clickBack = click;
    }

    public void getViewWight(){

    }
    public int setViewWight(){
        return 0;
    }
}
