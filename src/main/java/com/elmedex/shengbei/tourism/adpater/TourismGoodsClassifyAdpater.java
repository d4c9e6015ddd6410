/*
 * Shows goods categories as a list of names, with one name highlighted as selected. The selected
 * index lives in positions and starts at 0. setClickPosition changes it and redraws all rows. A
 * click on a name only reports the bound position to the ItmeOnClick callback; the adapter moves
 * the highlight only when setClickPosition is called.
 */
package com.elmedex.shengbei.tourism.adpater;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.tourism.model.TourismClassifyModel;
import com.elmedex.shengbei.tourism.viewholder.TourismGoodsClassifyViewHolder;

import java.util.List;

/**
 * 商品分类
 */

public class TourismGoodsClassifyAdpater extends RecyclerView.Adapter<TourismGoodsClassifyViewHolder>{

    private Context mContext;
    private List<TourismClassifyModel.DataBean> mList;

    public TourismGoodsClassifyAdpater(List<TourismClassifyModel.DataBean> mList,Context mContext){
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public TourismGoodsClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tourismgoodsclassify,null,false);
        TourismGoodsClassifyViewHolder holder = new TourismGoodsClassifyViewHolder(view);
        return holder;
    }

    //刷新选中位置
    private int positions = 0;
    /**
     * Any int is accepted; a value outside 0 to size minus 1 highlights no row.
     */
    public void setClickPosition(int position){
        this.positions = position;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(TourismGoodsClassifyViewHolder holder, final int position) {
        holder.TourismGoodsClassifyItme_Name.setText(mList.get(position).name);
        // The selected row gets the highlight color on both the name and the marker. Other rows
        // get gray text and a white marker. Both cases are set, so a recycled row never keeps an
        // old highlight.
        if (positions == position){
            holder.TourismGoodsClassifyItme_Name.setTextColor(Color.parseColor("#EB7515"));
            holder.TourismGoodsClassifyItme_Image.setBackgroundColor(Color.parseColor("#EB7515"));
        }else {
            holder.TourismGoodsClassifyItme_Name.setTextColor(Color.parseColor("#666666"));
            holder.TourismGoodsClassifyItme_Image.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        holder.TourismGoodsClassifyItme_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                onClick.getClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private ItmeOnClick onClick;

    /**
     * Must be set through setItmeOnClick before a name is clicked; getClick receives the bound row
     * position.
     */
    public interface  ItmeOnClick{
        void getClick(int position);
    }

    public void setItmeOnClick(ItmeOnClick itmeOnClick){
        this.onClick = itmeOnClick;
    }
}
