/*
 * Wraps a row view with no cached children, so its contents are reached through itemView.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SchoolStoreBusinessViewHolder extends RecyclerView.ViewHolder {
    public SchoolStoreBusinessViewHolder ( View itemView ) {
        super(itemView);
    }
}
