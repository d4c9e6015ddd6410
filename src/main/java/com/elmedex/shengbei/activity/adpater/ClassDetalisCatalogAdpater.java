/*
 * Shows a fixed catalog of six rows, each inflated from one item layout. Binding writes no data,
 * so every row looks exactly as the layout defines it.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.viewholder.ClassDetalisCatalogViewHoldView;

public class ClassDetalisCatalogAdpater extends RecyclerView.Adapter<ClassDetalisCatalogViewHoldView> {

    private Context mContext;

    //使用构造方法
    public ClassDetalisCatalogAdpater(Context mContext) {
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ClassDetalisCatalogViewHoldView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //填充条目的Xml布局
        final View view = LayoutInflater.from(mContext).inflate(R.layout.classdetaliscatalogtme, null);
        final ClassDetalisCatalogViewHoldView holdView = new ClassDetalisCatalogViewHoldView(view);

        return holdView;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassDetalisCatalogViewHoldView holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is a constant six and depends on no data source.
        return 6;
    }


}
