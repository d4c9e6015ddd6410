/*
 * Caches an address list row's name, phone, address, detail-address and default-marker texts, two
 * action texts and the LinearLayout root. Each lookup runs once when the holder is constructed. A
 * binding adapter then writes into these public fields and can attach listeners to the action
 * texts.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class MyAddressListViewHolder extends RecyclerView.ViewHolder {
    public TextView MyAddressListItme_Name;
    public TextView MyAddressListItme_Phone;
    public TextView MyAddressListItme_Address;
    public TextView MyAddressListItme_DetailsAddress;
    public TextView MyAddressListItme_DetailsAddressDefault;
    public TextView MyAddressListItme_Eitd;
    public TextView MyAddressListItme_Delete;
    public LinearLayout MyAddressListItme;
    public MyAddressListViewHolder ( View itemView ) {
        super(itemView);
        MyAddressListItme_Name = itemView.findViewById(R.id.MyAddressListItme_Name);
        MyAddressListItme_Phone = itemView.findViewById(R.id.MyAddressListItme_Phone);
        MyAddressListItme_Address = itemView.findViewById(R.id.MyAddressListItme_Address);
        MyAddressListItme_DetailsAddress = itemView.findViewById(R.id.MyAddressListItme_DetailsAddress);
        MyAddressListItme_DetailsAddressDefault = itemView.findViewById(R.id.MyAddressListItme_DetailsAddressDefault);
        // The Eitd and Delete texts are separate views, so each can take its own click listener
        // for the position being bound.
        MyAddressListItme_Eitd = itemView.findViewById(R.id.MyAddressListItme_Eitd);
        MyAddressListItme_Delete = itemView.findViewById(R.id.MyAddressListItme_Delete);
        MyAddressListItme = itemView.findViewById(R.id.MyAddressListItme);
    }
}
