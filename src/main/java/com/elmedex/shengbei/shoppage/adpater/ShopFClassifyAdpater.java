/*
 * Binds a list of category entries to RecyclerView rows, marking the first row as selected and
 * opening the goods list for a category when any other row's name is tapped.
 */
package com.elmedex.shengbei.shoppage.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.GoodListActivity;
import com.elmedex.shengbei.home.model.HomeFClassifyModel;
import com.elmedex.shengbei.shoppage.viewholder.ShopFClassifyViewHolder;

import java.util.List;

public class ShopFClassifyAdpater extends RecyclerView.Adapter<ShopFClassifyViewHolder> {
    private Context mContext;
    private List<HomeFClassifyModel.DataBean> mList;

    /**
     * The list is kept by reference, not copied; getItemCount reads its current size, so outside
     * changes need a notify call before the RecyclerView shows them.
     */
    public ShopFClassifyAdpater(Context mContext, List<HomeFClassifyModel.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ShopFClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.homefclassifyitme,null);
        ShopFClassifyViewHolder homeFClassifyViewHolder = new ShopFClassifyViewHolder(view);
        return homeFClassifyViewHolder;
    }

    @Override
    public void onBindViewHolder(ShopFClassifyViewHolder holder, final int position) {
        // Both branches set visibility and color because holders are recycled: a holder last bound
        // at position 0 would otherwise carry the marker and highlight color onto another row.
        if (position==0){
            holder.HomeFClassifyItemName_Iamge.setVisibility(View.VISIBLE);
            holder.HomeFClassifyItemName.setTextColor(mContext.getResources().getColor(R.color.loginbackgroud));
        }else {
            holder.HomeFClassifyItemName_Iamge.setVisibility(View.GONE);
            holder.HomeFClassifyItemName.setTextColor(mContext.getResources().getColor(R.color.text));

        }
        holder.HomeFClassifyItemName.setText(mList.get(position).name);
        holder.HomeFClassifyItemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the first row does nothing; any other row starts GoodListActivity with
                // the entry's name and cat_id and an empty Search extra, using the position
                // captured when the row was bound.
                if (position != 0){
                    Intent intent = new Intent(mContext, GoodListActivity.class);
                    intent.putExtra("Name",mList.get(position).name);
                    intent.putExtra("ID",mList.get(position).cat_id);
                    intent.putExtra("Search","");
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
