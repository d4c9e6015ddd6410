/*
 * Binds feed posts to list rows and routes each row's three buttons. Rows come from the owner
 * through getRefresh, which replaces the list, or getMore, which appends to it. Each bind fills in
 * author, text, time and comment, loads the avatar and gives the image grid its own adapter. Copy
 * taps go back to the owner through the OnItmeClick listener set by setClick, while share and buy
 * start activities directly.
 */
package com.elmedex.shengbei.find.adpater;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.auth.third.core.context.KernelContext;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.CouponGoodsDetailsActivity;
import com.elmedex.shengbei.activity.ShareActivity;
import com.elmedex.shengbei.find.model.FindModel;
import com.elmedex.shengbei.find.viewholder.FindViewHolder;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class FindAdpater extends RecyclerView.Adapter<FindViewHolder> {

    public Context mContext;
    private List<FindModel.DataBean> mList = new ArrayList<>();
    /**
     * Set through setClick; a copy tap calls it with the row position.
     */
    private OnItmeClick click;

    public FindAdpater(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends a page to the current rows and redraws the whole list.
     */
    public void getMore(List<FindModel.DataBean> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Empties the current rows, then adopts the passed list itself as the backing list, so later
     * getMore calls append into that same list object.
     */
    public void getRefresh(List<FindModel.DataBean> mList) {
        this.mList.clear();
        this.mList = mList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public FindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.finditme, null, false);
        FindViewHolder holder = new FindViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FindViewHolder holder, final int position) {
        holder.FindItme_Name.setText(mList.get(position).author.nickname);
        holder.FindItme_Content.setText(mList.get(position).content);
        holder.FindItme_Time.setText(mList.get(position).createtime);
        holder.FindItme_Author.setText(mList.get(position).comment_text);
        ImageLoader.getInstance().displayImage(mList.get(position).author.avatar, holder.FindItme_HeadImage, ImageOptions.options());
        // A new image adapter is made on every bind, holding this post's small_images.
        ImageAdpater adpater = new ImageAdpater(mContext, mList.get(position).small_images);
        holder.FindItme_ImageGrid.setAdapter(adpater);
        holder.FindItme_Copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                click.OnCoyp(position);
            }
        });
        holder.FindItme_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read from default preferences through the application context; a
                // missing "IsLogin" counts as logged out.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(KernelContext.getApplicationContext());
                boolean IsLogin = sharedPreferences.getBoolean("IsLogin", false);
                if (IsLogin) {
                    // When logged in, opens sharing with Type "12" and the post's goods_id.
                    Intent intent = new Intent(mContext, ShareActivity.class);
                    intent.putExtra("Type", "12");
                    intent.putExtra("ID", mList.get(position).goods_id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    // Otherwise the login screen is started from the application context, and
                    // starting an activity from that context needs FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = new Intent(KernelContext.getApplicationContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    KernelContext.getApplicationContext().startActivity(intent);
                }
            }
        });
        holder.FindItme_Buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying opens the goods details with the same Type and ID extras and does not
                // check login.
                Intent intent = new Intent(mContext, CouponGoodsDetailsActivity.class);
                intent.putExtra("Type", "12");
                intent.putExtra("ID", mList.get(position).goods_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setClick(OnItmeClick onItmeClick) {
        this.click = onItmeClick;
    }

    /**
     * Lets the owner handle copy taps; FindFragment uses it to request the code for that row's
     * goods_id.
     */
    public interface OnItmeClick {
        void OnCoyp(int postion);
    }
}
