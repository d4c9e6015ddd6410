/*
 * Binds a list of collected projects into RecyclerView rows. Each row shows a cover image and the
 * project name. Taps on the row and on its delete view are passed to a caller-supplied callback as
 * the row's position. The list is kept by reference, so the caller owns it and must notify the
 * adapter after changing it. setOnitmeCallBack must be called before any row is tapped, because
 * both listeners call the callback directly.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.ProjectCollectionModel;
import com.elmedex.shengbei.activity.viewholder.ProjectCollectionViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class ProjectCollectionAdpater extends RecyclerView.Adapter<ProjectCollectionViewHolder> {

    private Context mContext;
    /**
     * The constructor stores the caller's list itself rather than a copy, so getItemCount and
     * binding always read the caller's current contents.
     */
    private List<ProjectCollectionModel.DataDataBean.DataBean> mList;
    private OnItmeCallBack callBack;
    public ProjectCollectionAdpater(Context context, List<ProjectCollectionModel.DataDataBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }
    @NonNull
    @Override
    public ProjectCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // No parent is passed here, so the inflater gives the row root no layout params of its
        // own; RecyclerView gives it default params when it attaches the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.shopcollectionlistitme,null);
        ProjectCollectionViewHolder holder = new ProjectCollectionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectCollectionViewHolder holder, int position) {
        // The image address is a fixed host prefix followed by the record's cover path, and
        // ImageOptions.options() supplies the display settings.
        ImageLoader.getInstance().displayImage("https://images.example/" + mList.get(position).cover, holder.ShopCollectionList_Head, ImageOptions.options());
        holder.ShopCollectionList_Name.setText(mList.get(position).project_name);
        holder.ShopCollectionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, so the callback gets the index
                // the row had at its last bind.
                callBack.OnClick(position);
            }
        });
        holder.ShopCollectionList_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.OnDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public void setOnitmeCallBack(OnItmeCallBack callBack) {
        this.callBack = callBack;
    }
    /**
     * Both methods receive an index into the list passed to the constructor.
     */
    public interface OnItmeCallBack {

        void OnClick(int postion);
        void OnDeleteClick(int postion);
    }
}
