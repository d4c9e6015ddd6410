/*
 * Fills a RecyclerView with a fixed number of rows, all inflated from the same layout. No data is
 * bound, so each row shows only what the layout itself contains. The adapter keeps only the
 * context, which it uses for inflation.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.viewholder.SchoolStoreBusinessViewHolder;

public class SchoolStoreBusinessAdpater extends RecyclerView.Adapter<SchoolStoreBusinessViewHolder> {

    private Context mContext;

    public SchoolStoreBusinessAdpater(Context context) {
        this.mContext = context;

    }

    @NonNull
    @Override
    public SchoolStoreBusinessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // No parent is passed, so the row root gets default layout params from RecyclerView rather
        // than from the layout file.
        View view = LayoutInflater.from(mContext).inflate(R.layout.schoolstorebusinessitme, null);
        SchoolStoreBusinessViewHolder holder = new SchoolStoreBusinessViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolStoreBusinessViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at five and does not depend on any data, so exactly five empty-bound
        // rows are shown.
        return 5;
    }
}
