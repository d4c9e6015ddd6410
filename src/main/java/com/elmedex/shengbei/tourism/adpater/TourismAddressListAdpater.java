/*
 * Lists travelers, each with a checkbox and an edit control. The checked state lives in each
 * item's isChecked field, so it survives row recycling. Binding copies it into the checkbox, and a
 * click writes it back before telling the registered callback. Edit clicks report the row position
 * to the same callback, which must be set with setOnItmeCallBack before any row is clicked.
 */
package com.elmedex.shengbei.tourism.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.tourism.model.TourismAddressModel;
import com.elmedex.shengbei.tourism.viewholder.TourismAddressListViewHolder;

import java.util.List;

/**
 * 出行人
 */

public class TourismAddressListAdpater extends RecyclerView.Adapter<TourismAddressListViewHolder> {
    private Context mContext;
    private List<TourismAddressModel.DataBean.ListBean> mList;

    public TourismAddressListAdpater(Context mContext,List<TourismAddressModel.DataBean.ListBean> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public TourismAddressListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tourismaddresslistitme,null,false);
        TourismAddressListViewHolder holder = new TourismAddressListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TourismAddressListViewHolder holder, final int position) {
        holder.TourismAddressList_Name.setText(mList.get(position).name);
        // The credential type and number are joined with no separator between them.
        holder.TourismAddressList_Evidence.setText(mList.get(position).credentials+mList.get(position).credit_no);
        holder.TourismAddressList_IsClick.setChecked(mList.get(position).isChecked);

        holder.TourismAddressList_IsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the checkbox, so its new state is saved to the
                // model first; the callback then receives the checkbox itself.
                mList.get(position).isChecked = ((CheckBox) v).isChecked();
                callBack.OnClic((CheckBox) v);
            }
        });
        holder.TourismAddressList_Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, which matches the item only while
                // the list is unchanged since that bind.
                callBack.OnEditClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /*接口*/
    private OnItmeCallBack callBack;
    /**
     * Implemented by the screen that owns the list; OnClic gets the clicked checkbox after the
     * model is updated, and OnEditClick gets the row position.
     */
    public interface OnItmeCallBack{
        void OnClic(CheckBox view);
        void OnEditClick(int position);
    }
    /*调用*/
    public void setOnItmeCallBack(OnItmeCallBack callBack){
        this.callBack = callBack;
    }
}
