/*
 * Shows fans in a RecyclerView, each row with username, role label, time, head count and avatar.
 * Rows only grow: getAddData appends a page and refreshes, and a null page is ignored.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.FansListModel;
import com.elmedex.shengbei.activity.viewholder.FansViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class FansAdpater extends RecyclerView.Adapter<FansViewHolder> {
    private List<FansListModel.DataBean.InfoBean> mList = new ArrayList<>();
    private Context mContext;

    public FansAdpater(Context context) {
        this.mContext = context;
    }

    public void getAddData(List<FansListModel.DataBean.InfoBean> data) {
        if (data != null) {
            mList.addAll(data);
            notifyDataSetChanged();
        }

    }

    @Override
    public FansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fansitme, null);
        FansViewHolder holder = new FansViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FansViewHolder holder, int position) {
        holder.FansItme_Name.setText(mList.get(position).username);
        // An is_vip of "1" labels the row 合伙人 (partner), and any other value labels it 粉丝 (fan).
        // is_vip must not be null, because equals is called on it.
        if (mList.get(position).is_vip.equals("1")) {
            holder.FansItme_Role.setText("合伙人");
        } else {
            holder.FansItme_Role.setText("粉丝");
        }
        holder.FansItme_Time.setText(mList.get(position).createtime);
        // subtotal gets the 人 suffix, so 12 is shown as "12人".
        holder.FansItme_Number.setText(mList.get(position).subtotal + "人");
        // The avatar path is appended to a fixed base URL and loaded asynchronously by the shared
        // ImageLoader with the app's common display options.
        ImageLoader.getInstance().displayImage("https://images.example/" + mList.get(position).avatar, holder.FansItme_Image, ImageOptions.options());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
