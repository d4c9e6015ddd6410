/*
 * Wraps a row view without caching any children, so callers reach its contents through itemView.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ClassDetalisCatalogViewHoldView extends RecyclerView.ViewHolder {
    public ClassDetalisCatalogViewHoldView(View itemView) {
        super(itemView);
    }
}
