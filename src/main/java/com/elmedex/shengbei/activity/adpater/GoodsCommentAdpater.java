/*
 * Backs an AdapterView with product comments. Each row shows the reviewer's name and avatar, the
 * comment text, a grid of attached images, a formatted time and a five-star rating. getRefresh
 * replaces the list with a new first page and getLoadMore appends later pages, and both call
 * notifyDataSetChanged so the view asks getCount and getView again. getView reuses rows through a
 * tag-held holder, so every field of a recycled row is rewritten on each call.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.GoodsCommentModel;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.utils.TimeUtils;
import com.elmedex.shengbei.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentAdpater extends BaseAdapter {
    private List<GoodsCommentModel.DataBean.DataDataBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Created once from the constructor's Context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public GoodsCommentAdpater(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads mList live, so the count covers whichever list getRefresh last swapped in plus
        // anything getLoadMore appended since.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not follow an item when a refresh replaces
        // or reorders the list.
        return position;
    }

    public void getRefresh(List<GoodsCommentModel.DataBean.DataDataBean> refresh) {
        mList.clear();
        // From here on the adapter uses the passed list object itself, and getLoadMore appends
        // into it. The clear() above runs on the previous list before the swap.
        mList = refresh;
        notifyDataSetChanged();
    }

    public void getLoadMore(List<GoodsCommentModel.DataBean.DataDataBean> more) {
        // more must not be null, because addAll throws on a null collection.
        mList.addAll(more);
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated, not on
     * every rebind.
     */
    public class GoodsCommentViewHolder {
        TextView CommentsListItme_Time, CommentsListItme_Name, CommentsListItme_Content;
        GridView CommentsListItme_ImagePhote;
        ImageView CommentsListItme_Star1, CommentsListItme_Star2, CommentsListItme_Star3, CommentsListItme_Star4, CommentsListItme_Star5;
        CircleImageView CommentsListItme_Image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsCommentViewHolder holder;
        // A null convertView means no recycled row is available. In that case a new row is
        // inflated, each child is looked up once, and the holder is stored as the view's tag.
        // Otherwise the holder comes back from the tag, and its views still show the previous item
        // until the lines below overwrite them.
        if (convertView == null) {
            holder = new GoodsCommentViewHolder();
            // Inflated without attaching to parent, because the AdapterView adds the returned view
            // itself.
            convertView = inflater.inflate(R.layout.goodscommentitme, null, false);
            holder.CommentsListItme_Name = (TextView) convertView.findViewById(R.id.CommentsListItme_Name);
            holder.CommentsListItme_Image = (CircleImageView) convertView.findViewById(R.id.CommentsListItme_Image);
            holder.CommentsListItme_Star1 = (ImageView) convertView.findViewById(R.id.CommentsListItme_Star1);
            holder.CommentsListItme_Star2 = (ImageView) convertView.findViewById(R.id.CommentsListItme_Star2);
            holder.CommentsListItme_Star3 = (ImageView) convertView.findViewById(R.id.CommentsListItme_Star3);
            holder.CommentsListItme_Star4 = (ImageView) convertView.findViewById(R.id.CommentsListItme_Star4);
            holder.CommentsListItme_Star5 = (ImageView) convertView.findViewById(R.id.CommentsListItme_Star5);
            holder.CommentsListItme_ImagePhote = (GridView) convertView.findViewById(R.id.CommentsListItme_ImagePhote);
            holder.CommentsListItme_Time = (TextView) convertView.findViewById(R.id.CommentsListItme_Time);
            holder.CommentsListItme_Content = (TextView) convertView.findViewById(R.id.CommentsListItme_Content);
            convertView.setTag(holder);
        } else {
            holder = (GoodsCommentViewHolder) convertView.getTag();
        }
        holder.CommentsListItme_Content.setText(mList.get(position).content);
        // Each comment's user must be non-null, since its username and avatar are read without a
        // check.
        holder.CommentsListItme_Name.setText(mList.get(position).user.username);
        ImageLoader.getInstance().displayImage("https://images.example/" + mList.get(position).user.avatar, holder.CommentsListItme_Image, ImageOptions.options());
        // A new image adapter is built on every getView call, so the grid shows this comment's
        // images even in a recycled row.
        GoodsCommentImageAdpater adpater = new GoodsCommentImageAdpater(mList.get(position).images, mContext);
        holder.CommentsListItme_ImagePhote.setAdapter(adpater);

        // createtime must be a whole number in string form. Long.parseLong throws
        // NumberFormatException for anything else, including a decimal such as "1.5". The parsed
        // value goes to TimeUtils for the displayed text.
        holder.CommentsListItme_Time.setText(TimeUtils.getDateTimeFromMillisecond(Long.parseLong(mList.get(position).createtime)));
        // goods_score is parsed as a double and truncated, so "4.5" and "4.9" both show 4 filled
        // stars. Only values 1 to 5 fill any stars; any other value leaves all five gray. Each
        // branch sets all five stars because a recycled row may still show another comment's rating.
        if ((int) Double.parseDouble(mList.get(position).goods_score) == 1) {
            holder.CommentsListItme_Star1.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star2.setBackgroundResource(R.drawable.productrating_gray);
            holder.CommentsListItme_Star3.setBackgroundResource(R.drawable.productrating_gray);
            holder.CommentsListItme_Star4.setBackgroundResource(R.drawable.productrating_gray);
            holder.CommentsListItme_Star5.setBackgroundResource(R.drawable.productrating_gray);
        } else if ((int) Double.parseDouble(mList.get(position).goods_score) == 2) {
            holder.CommentsListItme_Star1.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star2.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star3.setBackgroundResource(R.drawable.productrating_gray);
            holder.CommentsListItme_Star4.setBackgroundResource(R.drawable.productrating_gray);
            holder.CommentsListItme_Star5.setBackgroundResource(R.drawable.productrating_gray);
        } else if ((int) Double.parseDouble(mList.get(position).goods_score) == 3) {
            holder.CommentsListItme_Star1.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star2.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star3.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star4.setBackgroundResource(R.drawable.productrating_gray);
            holder.CommentsListItme_Star5.setBackgroundResource(R.drawable.productrating_gray);
        } else if ((int) Double.parseDouble(mList.get(position).goods_score) == 4) {
            holder.CommentsListItme_Star1.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star2.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star3.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star4.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star5.setBackgroundResource(R.drawable.productrating_gray);
        } else if ((int) Double.parseDouble(mList.get(position).goods_score) == 5) {
            holder.CommentsListItme_Star1.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star2.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star3.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star4.setBackgroundResource(R.drawable.productrating_fill);
            holder.CommentsListItme_Star5.setBackgroundResource(R.drawable.productrating_fill);
        } else {
            // This branch is reached by truncated scores outside 1 to 5: "0.8" becomes 0 and "6"
            // stays 6.
            holder.CommentsListItme_Star1.setBackgroundResource(R.drawable.productrating_gray);
            holder.CommentsListItme_Star2.setBackgroundResource(R.drawable.productrating_gray);
            holder.CommentsListItme_Star3.setBackgroundResource(R.drawable.productrating_gray);
            holder.CommentsListItme_Star4.setBackgroundResource(R.drawable.productrating_gray);
            holder.CommentsListItme_Star5.setBackgroundResource(R.drawable.productrating_gray);
        }


        // Returns the recycled or newly inflated row with every field set for this position.
        return convertView;
    }
}
