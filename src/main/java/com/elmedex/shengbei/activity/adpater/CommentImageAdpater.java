package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Photo grid of one comment row: the goods comment photo grid, then an "add photo" cell at index
 * size(), which CommentAdpater turns into the camera/album dialog.
 */
public class CommentImageAdpater extends GoodsCommentImageAdpater {
    private List<String> mList;

    public CommentImageAdpater(List<String> list, Context context) {
        super(list, context);
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == mList.size()) {
            TextView add = new TextView(parent.getContext());
            add.setLayoutParams(new AbsListView.LayoutParams(200, 200));
            add.setGravity(Gravity.CENTER);
            add.setText("添加图片");
            return add;
        }
        return super.getView(position, convertView instanceof ImageView ? convertView : null, parent);
    }
}
