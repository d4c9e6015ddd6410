/*
 * Binds a list of address region entries to rows, each showing the entry's name, and reports row
 * taps to a listener as the tapped index. The list is kept by reference, so the caller's later
 * changes to it show up once the adapter is told to refresh. setItemClickListener must be called
 * before any row can be tapped, because the click handler calls the listener directly.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.AddressPCAModel;
import com.elmedex.shengbei.activity.viewholder.AddressPCAViewHoldler;

import java.util.List;

public class AddressPCAAdpater extends RecyclerView.Adapter<AddressPCAViewHoldler> {

    private Context mContext;
    private List<AddressPCAModel.DataBean> mList;

    /**
     * Gets the index of a tapped row. It is set only through setItemClickListener.
     */
    private OnItemClickListener onItemClickListener;

    //创建构造方法
    public AddressPCAAdpater(List<AddressPCAModel.DataBean> mList, Context mContext) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public AddressPCAViewHoldler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //填充条目的Xml布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.addresspca, null);
        //获取到Xml布局并传给ViewHolder
        AddressPCAViewHoldler holdler = new AddressPCAViewHoldler(view);
        return holdler;
    }

    @Override
    public void onBindViewHolder(@NonNull final AddressPCAViewHoldler holder, final int position) {

        holder.AddressPCAName.setText(mList.get(position).name);

        // The listener is attached to the row's container view, so a tap anywhere on the row
        // counts as a tap on that entry.
        holder.AddressPCA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound. The listener uses it to
                // index the same list.
                onItemClickListener.onItemClick( position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so the list must not be null.
        return mList.size();
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }


}
