/*
 * Caches one fan row's views: a CircleImageView avatar and the name, role, time and number texts,
 * each looked up by ID once in the constructor. Because the avatar field has that type, the
 * layout's view with this ID must be a CircleImageView.
 */
package com.elmedex.shengbei.activity.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.CircleImageView;

public class FansViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView FansItme_Image;
    public TextView FansItme_Name;
    public TextView FansItme_Role;
    public TextView FansItme_Time;
    public TextView FansItme_Number;

    public FansViewHolder ( View itemView ) {
        super(itemView);
        FansItme_Image = itemView.findViewById(R.id.FansItme_Image);
        FansItme_Name = itemView.findViewById(R.id.FansItme_Name);
        FansItme_Role = itemView.findViewById(R.id.FansItme_Role);
        FansItme_Time = itemView.findViewById(R.id.FansItme_Time);
        FansItme_Number = itemView.findViewById(R.id.FansItme_Number);
    }
}
