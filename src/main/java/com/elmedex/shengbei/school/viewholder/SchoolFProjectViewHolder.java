/*
 * Caches the name TextView of one project list item, so an adapter can set its text on each bind
 * without another lookup.
 */
package com.elmedex.shengbei.school.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elmedex.shengbei.R;

public class SchoolFProjectViewHolder extends RecyclerView.ViewHolder {
    public TextView SchoolFProjectItmeName;

    public SchoolFProjectViewHolder(View view) {
        super(view);
        SchoolFProjectItmeName = (TextView)view.findViewById(R.id.SchoolFProjectItmeName);
    }
}
