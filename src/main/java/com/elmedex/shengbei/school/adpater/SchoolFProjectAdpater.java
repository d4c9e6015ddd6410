/*
 * Recycler adapter that shows each string of the list as one tile: onCreateViewHolder inflates the
 * tile layout into a holder, onBindViewHolder writes the name at the position into it, and the
 * count is the list size.
 */
package com.elmedex.shengbei.school.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.school.viewholder.SchoolFProjectViewHolder;

import java.util.List;

/**
 * Project grid of the school tab: one name per tile.
 */
public class SchoolFProjectAdpater extends RecyclerView.Adapter<SchoolFProjectViewHolder> {

    private List<String> mList;
    private Context mContext;

    public SchoolFProjectAdpater(List<String> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public SchoolFProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the tile's root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.schoolfprojectitme, null, false);
        return new SchoolFProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SchoolFProjectViewHolder holder, int position) {
        holder.SchoolFProjectItmeName.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is kept as given, so it must not be null when the grid asks for its size.
        return mList.size();
    }
}
