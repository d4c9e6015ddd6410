/*
 * Shows the user's saved addresses in a RecyclerView, one row per entry, with name, phone, a
 * province/city/region line, the detailed address and a default label. Each row offers three
 * actions. Tapping the row opens a detail screen with all fields passed as extras, and the edit
 * control opens an editor with only the address id. The delete control hands the row position to a
 * listener that the host registers through setItemClickListener. This adapter neither removes the
 * entry itself nor calls any notify method.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.AddressEditActivity;
import com.elmedex.shengbei.activity.MyAddressDetalisActivity;
import com.elmedex.shengbei.activity.model.AddressListmodel;
import com.elmedex.shengbei.activity.viewholder.MyAddressListViewHolder;

import java.util.List;

public class MyAddressListAdpater extends RecyclerView.Adapter<MyAddressListViewHolder> {
    private Context mContext;
    private List<AddressListmodel.DataBean.ListBean> mList;
    /**
     * Stays null until setItemClickListener is called; only the delete tap reads it.
     */
    private MyAddressListAdpater.OnDeleteClickListener onDeleteClickListener;

    /**
     * The list comes first and the context second, the reverse of MessageAdpater's constructor.
     */
    public MyAddressListAdpater(List<AddressListmodel.DataBean.ListBean> list, Context mContext) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public MyAddressListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.myaddresslistitme, null);
        MyAddressListViewHolder viewHolder = new MyAddressListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyAddressListViewHolder holder, final int position) {
        holder.MyAddressListItme_Name.setText(mList.get(position).name);
        holder.MyAddressListItme_Phone.setText(mList.get(position).mobile);
        // Joins the three fields with single spaces: province "A", city "B" and region "C" give "A
        // B C". A null field appears as the text "null".
        holder.MyAddressListItme_Address.setText(mList.get(position).province + " " + mList.get(position).city + " " + mList.get(position).region);
        holder.MyAddressListItme_DetailsAddress.setText(mList.get(position).detail);
        holder.MyAddressListItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detalisIntent = new Intent(mContext, MyAddressDetalisActivity.class);
                detalisIntent.putExtra("Name",mList.get(position).name);
                detalisIntent.putExtra("Phone",mList.get(position).mobile);
                detalisIntent.putExtra("Details",mList.get(position).detail);
                // The detail screen receives the full address as extras, while the edit tap below
                // sends only AddressID.
                detalisIntent.putExtra("AddressID",mList.get(position).address_id);
                detalisIntent.putExtra("Province",mList.get(position).province);
                detalisIntent.putExtra("City",mList.get(position).city);
                detalisIntent.putExtra("Area",mList.get(position).region);
                detalisIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(detalisIntent);
            }
        });
        holder.MyAddressListItme_Eitd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent editIntent  = new Intent(mContext, AddressEditActivity.class);
                editIntent.putExtra("AddressID",mList.get(position).address_id);
                editIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(editIntent);
            }
        });
        holder.MyAddressListItme_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the adapter position, not address_id.
                // setItemClickListener must be called before a delete tap, or this throws.
                onDeleteClickListener.onItemClick(position);
            }
        });
        // is_default must be non-null. "1" shows the default label and every other value clears
        // it, which also resets text left over from a recycled row.
        if (mList.get(position).is_default.equals("1")){
            holder.MyAddressListItme_DetailsAddressDefault.setText("默认");
        }else {
            holder.MyAddressListItme_DetailsAddressDefault.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnDeleteClickListener {
        void onItemClick(int position);
    }

    /**
     * Despite its name, this registers the delete listener used by the delete control.
     */
    public void setItemClickListener(MyAddressListAdpater.OnDeleteClickListener itemClickListener) {
        this.onDeleteClickListener = itemClickListener;
    }
}
