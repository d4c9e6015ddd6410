/*
 * Caches the two child views of one address row, looking each up once by resource ID in the
 * constructor so an adapter can reuse them on every bind without searching again.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class AddressPCAViewHoldler extends RecyclerView.ViewHolder {
    public TextView AddressPCAName;
    public RelativeLayout AddressPCA;

    public AddressPCAViewHoldler ( View itemView ) {
        super(itemView);
        AddressPCAName = itemView.findViewById(R.id.AddressPCAName);
        AddressPCA = itemView.findViewById(R.id.AddressPCA);

    }
}
