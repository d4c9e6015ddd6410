/*
 * Holds the child views of one list row, looked up by ID once in the constructor, so binding code
 * can set them through the public fields without searching the row again.
 */
package com.elmedex.shengbei.find.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.widget.CircleImageView;
import com.elmedex.shengbei.widget.MyGridView;

public class FindViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView FindItme_HeadImage;
    public TextView FindItme_Name;
    public TextView FindItme_Time;
    public LinearLayout FindItme_Buy;
    public LinearLayout FindItme_Share;
    public TextView FindItme_Content;
    public MyGridView FindItme_ImageGrid;
    public TextView FindItme_Author;
    public TextView FindItme_Copy;

    /**
     * itemView must be the inflated row containing these IDs; findViewById returns null for any ID
     * it lacks, and that field then fails only when binding code uses it.
     */
    public FindViewHolder(View itemView) {
        super(itemView);
        FindItme_HeadImage = itemView.findViewById(R.id.FindItme_HeadImage);
        FindItme_Name = itemView.findViewById(R.id.FindItme_Name);
        FindItme_Time = itemView.findViewById(R.id.FindItme_Time);
        FindItme_Buy = itemView.findViewById(R.id.FindItme_Buy);
        FindItme_Share = itemView.findViewById(R.id.FindItme_Share);
        FindItme_Content = itemView.findViewById(R.id.FindItme_Content);
        FindItme_ImageGrid = itemView.findViewById(R.id.FindItme_ImageGrid);
        FindItme_Author = itemView.findViewById(R.id.FindItme_Author);
        FindItme_Copy = itemView.findViewById(R.id.FindItme_Copy);
    }
}
