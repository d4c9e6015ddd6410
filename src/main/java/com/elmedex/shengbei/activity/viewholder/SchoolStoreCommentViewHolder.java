/*
 * Holds only the row view passed in. It caches no child references, so binding code works through
 * itemView.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SchoolStoreCommentViewHolder extends RecyclerView.ViewHolder {
    public SchoolStoreCommentViewHolder ( View itemView ) {
        super(itemView);
    }
}
