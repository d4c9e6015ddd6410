/*
 * Renders article rows (title, date, cover image, read and like counts) and opens the article
 * detail screen for the tapped row, passing that row's id. Rows arrive through getRefresh, which
 * swaps in a new list, and getMoreData, which appends a page. Each of these calls
 * notifyDataSetChanged, so the whole list rebinds.
 */
package com.elmedex.shengbei.school.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.viewholder.SchoolFArticleViewHolder;
import com.elmedex.shengbei.school.ArticleDetalisActivity;
import com.elmedex.shengbei.school.model.SchoolFArticleModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class SchoolFArticleAdpater extends RecyclerView.Adapter<SchoolFArticleViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<SchoolFArticleModel.DataBean.ArchivesListBean> mList=new ArrayList<>();

    public SchoolFArticleAdpater(Context mContext ) {
        this.mContext = mContext;
    }

    /**
     * Appends to whichever list the adapter currently holds; after getRefresh, that is the
     * caller's own list object.
     */
    public void getMoreData(List<SchoolFArticleModel.DataBean.ArchivesListBean> mList){
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Clears the held list before pointing the field at the argument, so from here on the adapter
     * shares the passed list instead of copying it.
     */
    public void getRefresh(List<SchoolFArticleModel.DataBean.ArchivesListBean> mList){
        this.mList.clear();
        this.mList=mList;
        notifyDataSetChanged();
    }
    @Override
    public SchoolFArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.schoolfarticlelistitme, null);
        SchoolFArticleViewHolder holder=new SchoolFArticleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SchoolFArticleViewHolder hodler, final int position) {
        hodler.SchoolFArticleItme_Title.setText(mList.get(position).title);
        hodler.SchoolFArticleItme_Time.setText(mList.get(position).create_date);
        ImageLoader.getInstance().displayImage(mList.get(position).image, hodler.SchoolFArticleItme_Image, ImageOptions.options());
        // The read and like counts are concatenated directly after fixed Chinese labels.
        hodler.SchoolFArticleItme_LookNumber.setText("阅读"+mList.get(position).views);
        hodler.SchoolFArticleItme_Fabulous.setText("喜欢"+mList.get(position).likes);
        hodler.SchoolFArticleItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,ArticleDetalisActivity.class);
                intent.putExtra("ID",mList.get(position).id);
                // NEW_TASK lets startActivity work even when mContext is not an Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
