/*
 * Shows one review form per purchased item: price, name and image, a grid of attached photos, a
 * text box and a five-star rating. Each form writes its edits straight back into its
 * CommentSubmitModel entry in the shared list, so the caller can read the finished reviews from
 * that list. Because rows are recycled, each bind detaches the previous text watcher and redraws
 * the stars from the stored score. The type flag stops the adapter's own setText from being
 * written back as a user edit. A tap on the grid slot after the last photo is reported to the
 * CommentOnClick callback with the row's position.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.CommentSubmitModel;
import com.elmedex.shengbei.activity.viewholder.CommentViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentAdpater extends RecyclerView.Adapter<CommentViewHolder> {

    private Context mContext;

    private List<CommentSubmitModel> mList;

    /**
     * True only while onBindViewHolder is filling the text box itself, so the watcher can tell
     * that change apart from typing.
     */
    private boolean type = false;

    /**
     * Tracks which watcher is attached to each text box, so the watcher from a previous bind can
     * be removed when the view is reused.
     */
    private final Map<View, TextWatcher> watchers = new HashMap<>();

    /**
     * Gets the row position when the grid slot after the last photo is tapped.
     */
    private CommentOnClick onClick;

    public interface CommentOnClick {
        void getOnClick(int position);
    }

    /**
     * Created once from mContext in the constructor and reused for every row.
     */
    private LayoutInflater inflater;

    //创建构造方法
    public CommentAdpater(Context mContext, List<CommentSubmitModel> mList, CommentOnClick onClick) {
        this.mList = mList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.onClick = onClick;

    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.commentitme, null, false);
        final CommentViewHolder holder = new CommentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final CommentViewHolder holder, final int position) {
        holder.CommentGoodsPrice.setText("￥" + mList.get(position).getPrice());

        holder.CommentGoodsName.setText(mList.get(position).getName());

        // The stored image value is a path that is appended to a fixed base URL.
        ImageLoader.getInstance().displayImage("https://oss-bucket.example/" + mList.get(position).getImage(), holder.CommentGoodsImage, ImageOptions.options());

        // A new photo adapter is built on every bind, so the grid always shows the image URL list
        // of the row being bound.
        CommentImageAdpater adpater = new CommentImageAdpater(mList.get(position).getImageUrl(), mContext);
        holder.CommentImage.setAdapter(adpater);

        holder.CommentImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                // Only the grid index equal to the photo count counts as the add slot. For
                // example, with 2 photos the slot at index 2 triggers the callback, while a tap on
                // index 0 or 1 does nothing.
                if (mList.get(position).getImageUrl().size() == positions) {
                    onClick.getOnClick(position);
                }
            }
        });

        // Without this removal, a recycled text box would keep the watchers from earlier binds,
        // and typing would also overwrite the content of the rows those watchers were bound to.
        TextWatcher oldWatcher = watchers.get(holder.CommentContent);
        if (oldWatcher != null) {
            holder.CommentContent.removeTextChangedListener(oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!type) {
                    // Each keystroke saves the full current text into the entry for this row's
                    // bound position.
                    mList.get(position).setContent(editable.toString());
                }
            }
        };
        holder.CommentContent.addTextChangedListener(watcher);
        watchers.put(holder.CommentContent, watcher);
        // The flag must be raised before setText and lowered after it. Otherwise the watcher fires
        // on the programmatic text and writes it back as an edit.
        type = true;
        holder.CommentContent.setText(mList.get(position).getContent());
        type = false;

        holder.CommentsItme_Star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The score is stored as a string from "1" to "5". The stars are repainted at once
                // so the row shows the choice without a rebind.
                mList.get(position).setGoods_Score("1");

                holder.CommentsItme_Star1.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star2.setBackgroundResource(R.drawable.productrating_gray);
                holder.CommentsItme_Star3.setBackgroundResource(R.drawable.productrating_gray);
                holder.CommentsItme_Star4.setBackgroundResource(R.drawable.productrating_gray);
                holder.CommentsItme_Star5.setBackgroundResource(R.drawable.productrating_gray);
            }
        });

        holder.CommentsItme_Star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mList.get(position).setGoods_Score("2");

                holder.CommentsItme_Star1.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star2.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star3.setBackgroundResource(R.drawable.productrating_gray);
                holder.CommentsItme_Star4.setBackgroundResource(R.drawable.productrating_gray);
                holder.CommentsItme_Star5.setBackgroundResource(R.drawable.productrating_gray);
            }
        });

        holder.CommentsItme_Star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mList.get(position).setGoods_Score("3");

                holder.CommentsItme_Star1.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star2.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star3.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star4.setBackgroundResource(R.drawable.productrating_gray);
                holder.CommentsItme_Star5.setBackgroundResource(R.drawable.productrating_gray);
            }
        });

        holder.CommentsItme_Star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mList.get(position).setGoods_Score("4");

                holder.CommentsItme_Star1.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star2.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star3.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star4.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star5.setBackgroundResource(R.drawable.productrating_gray);
            }
        });

        holder.CommentsItme_Star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mList.get(position).setGoods_Score("5");

                holder.CommentsItme_Star1.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star2.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star3.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star4.setBackgroundResource(R.drawable.productrating_fill);
                holder.CommentsItme_Star5.setBackgroundResource(R.drawable.productrating_fill);
            }
        });

        // The stars are redrawn from the stored score because a recycled row may still show
        // another item's rating.
        Object score = mList.get(position).getGoods_Score();
        holder.CommentsItme_Star1.setBackgroundResource(starBackground(score, 1));
        holder.CommentsItme_Star2.setBackgroundResource(starBackground(score, 2));
        holder.CommentsItme_Star3.setBackgroundResource(starBackground(score, 3));
        holder.CommentsItme_Star4.setBackgroundResource(starBackground(score, 4));
        holder.CommentsItme_Star5.setBackgroundResource(starBackground(score, 5));

    }

    /**
     * Returns the filled star when the parsed score is at least star. A score of "3" fills stars 1
     * to 3 and grays out 4 and 5. A null score becomes "null" through String.valueOf, and any
     * other non-numeric text fails to parse, so both count as 0 and all five stars show gray.
     */
    private int starBackground(Object score, int star) {
        int value;
        try {
            value = Integer.parseInt(String.valueOf(score));
        } catch (NumberFormatException e) {
            value = 0;
        }
        return value >= star ? R.drawable.productrating_fill : R.drawable.productrating_gray;
    }


    @Override
    public int getItemCount() {
        // Row count follows the shared list of review entries.
        return mList.size();
    }


}
