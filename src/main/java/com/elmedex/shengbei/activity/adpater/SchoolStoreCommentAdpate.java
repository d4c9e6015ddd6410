/*
 * Fills a RecyclerView with a fixed number of rows, all inflated from one comment layout.
 * onBindViewHolder sets nothing, so each row shows only the layout's own content. The adapter
 * keeps only the context, which it uses for inflation.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.viewholder.SchoolStoreCommentViewHolder;

public class SchoolStoreCommentAdpate extends RecyclerView.Adapter<SchoolStoreCommentViewHolder> {

    private Context mContext;

    public SchoolStoreCommentAdpate(Context context) {
        this.mContext = context;

    }

    @NonNull
    @Override
    public SchoolStoreCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // No parent is passed, so the row root takes default layout params from RecyclerView when
        // it is attached.
        View view = LayoutInflater.from(mContext).inflate(R.layout.schoolstorecommentitme, null);
        SchoolStoreCommentViewHolder holder = new SchoolStoreCommentViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolStoreCommentViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at six and does not depend on any data.
        return 6;
    }
}
