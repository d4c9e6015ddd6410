/*
 * Shows paged comments on a tourism item. The list starts empty; getRefresh replaces it with a
 * first page and getMore appends later pages, and both redraw the whole list. Each bind loads the
 * author's avatar through ImageLoader and formats the creation time. It also passes the comment's
 * images to a nested TourismCommentImageAdpater, sets a fixed merchant reply label, and colors
 * five star views from the score.
 */
package com.elmedex.shengbei.tourism.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.tourism.model.TourismCommentModel;
import com.elmedex.shengbei.tourism.viewholder.TourismCommentViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */

public class TourismCommentAdpater extends RecyclerView.Adapter<TourismCommentViewHolder> {
    private Context mConext;
    /**
     * Starts as an empty list so getItemCount returns 0 and getMore can append before any refresh.
     */
    private List<TourismCommentModel.DataBean.DataDataBean> mList = new ArrayList<>();
    public TourismCommentAdpater(Context mConext){
        this.mConext = mConext;
        this.mList = mList;
    }

    /**
     * 加载更多
     * @param mList
     */
    public void getMore(List<TourismCommentModel.DataBean.DataDataBean> mList){
        // Appends to whichever list getRefresh last installed; since that is the caller's own list
        // object, the caller's list grows too.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 下拉刷新
     * @param mList
     */
    public void getRefresh(List<TourismCommentModel.DataBean.DataDataBean> mList){
        // Keeps the caller's list object rather than a copy, so changes the caller makes later
        // show up after the next notify.
        this.mList = mList;
        notifyDataSetChanged();
    }


    @Override
    public TourismCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mConext).inflate(R.layout.tourismcommentitme,null,false);
        TourismCommentViewHolder holder = new TourismCommentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TourismCommentViewHolder holder, int position) {

        ImageLoader.getInstance().displayImage("https://images.example/" + mList.get(position).user.avatar, holder.TourismCommentItme_Image, ImageOptions.options());
        holder.TourismCommentItme_Name.setText(mList.get(position).user.username);
        // createtime is parsed as milliseconds; a non-numeric value throws NumberFormatException
        // during the bind.
        holder.TourismCommentItme_Time.setText(TimeUtils.getDateTimeFromMillisecond(Long.parseLong(mList.get(position).createtime)));
        holder.TourismCommentItme_Content.setText(mList.get(position).content);
        //图片显示
        TourismCommentImageAdpater adpater = new TourismCommentImageAdpater(mConext,mList.get(position).images);
        holder.TourismCommentItme_ImageList.setAdapter(adpater);

        String content = "<font color='#999999'>商家回复:</font>";
        // Html.fromHtml turns the font tag into a color span, so the reply prefix is drawn in the
        // given gray.
        holder.TourismCommentItme_MerchantReply.setText(Html.fromHtml(content));

        // The score is parsed as a decimal and truncated, so "4.5" fills four stars and "4.9" also
        // fills four. Only whole values 1 to 5 fill any stars; any other value leaves all five gray.
        if ((int)Double.parseDouble(mList.get(position).project_score) == 5){

            // Every branch sets all five star views, so a recycled row never keeps stars from the
            // comment it showed before.
            holder.TourismCommentItme_Score1.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score2.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score3.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score4.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score5.setBackgroundResource(R.drawable.productrating_fill);

        }else if ((int)Double.parseDouble(mList.get(position).project_score) == 4){
            // For a truncated score n, stars 1 to n use the filled drawable and the rest use gray;
            // here n is 4, so "4.7" also lands in this branch.
            holder.TourismCommentItme_Score1.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score2.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score3.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score4.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score5.setBackgroundResource(R.drawable.productrating_gray);
        }else if ((int)Double.parseDouble(mList.get(position).project_score) == 3){
            holder.TourismCommentItme_Score1.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score2.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score3.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score4.setBackgroundResource(R.drawable.productrating_gray);
            holder.TourismCommentItme_Score5.setBackgroundResource(R.drawable.productrating_gray);
        }else if ((int)Double.parseDouble(mList.get(position).project_score) == 2){
            holder.TourismCommentItme_Score1.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score2.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score3.setBackgroundResource(R.drawable.productrating_gray);
            holder.TourismCommentItme_Score4.setBackgroundResource(R.drawable.productrating_gray);
            holder.TourismCommentItme_Score5.setBackgroundResource(R.drawable.productrating_gray);
        }else if ((int)Double.parseDouble(mList.get(position).project_score) == 1){
            holder.TourismCommentItme_Score1.setBackgroundResource(R.drawable.productrating_fill);
            holder.TourismCommentItme_Score2.setBackgroundResource(R.drawable.productrating_gray);
            holder.TourismCommentItme_Score3.setBackgroundResource(R.drawable.productrating_gray);
            holder.TourismCommentItme_Score4.setBackgroundResource(R.drawable.productrating_gray);
            holder.TourismCommentItme_Score5.setBackgroundResource(R.drawable.productrating_gray);
        }else {
            // Reached when the truncated value is 0, negative or above 5, such as "0.8" or "6"; a
            // non-numeric score throws in the first parse, before any branch.
            holder.TourismCommentItme_Score1.setBackgroundResource(R.drawable.productrating_gray);
            holder.TourismCommentItme_Score2.setBackgroundResource(R.drawable.productrating_gray);
            holder.TourismCommentItme_Score3.setBackgroundResource(R.drawable.productrating_gray);
            holder.TourismCommentItme_Score4.setBackgroundResource(R.drawable.productrating_gray);
            holder.TourismCommentItme_Score5.setBackgroundResource(R.drawable.productrating_gray);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
