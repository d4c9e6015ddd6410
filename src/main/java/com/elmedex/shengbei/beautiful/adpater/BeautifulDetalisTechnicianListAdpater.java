/*
 * Fills a RecyclerView with a shop's employees. Each row shows the employee's title and name, and
 * an image loaded by Universal Image Loader from a CDN prefix joined to the employee's image path.
 * A tap on a row opens TechnicianActivity and passes employee_id under "Employee_ID". The adapter
 * keeps the caller's list by reference, so that list's size and contents decide what is drawn.
 */
package com.elmedex.shengbei.beautiful.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.beautiful.TechnicianActivity;
import com.elmedex.shengbei.beautiful.model.BeautifulDetalisModel;
import com.elmedex.shengbei.beautiful.viewholder.BeautifulShopDetalisTechnicianListViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class BeautifulDetalisTechnicianListAdpater extends RecyclerView.Adapter<BeautifulShopDetalisTechnicianListViewHolder>{
    public Context mContext;
    /**
     * Held by reference; the caller must call a notify method after changing it, or the count and
     * rows go out of step.
     */
    public List<BeautifulDetalisModel.DataBean.EmployeeBean> mList;

    public BeautifulDetalisTechnicianListAdpater(Context context, List<BeautifulDetalisModel.DataBean.EmployeeBean> list){
        mContext = context;
        mList = list;
    }

    @Override
    public BeautifulShopDetalisTechnicianListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_width and layout_height in the XML
        // are not turned into layout params; RecyclerView gives the row default ones.
        View view = LayoutInflater.from(mContext).inflate(R.layout.beautifulshopdetalistechnicianlist,null);
        BeautifulShopDetalisTechnicianListViewHolder holder = new BeautifulShopDetalisTechnicianListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BeautifulShopDetalisTechnicianListViewHolder holder, final int position) {
        holder.BeautifulShopDetalisTechnicianListRole.setText(mList.get(position).title);
        holder.BeautifulShopDetalisTechnicianListName.setText(mList.get(position).employee_name);
        // The URL is plain concatenation; a null image path becomes the text "null" after the
        // prefix.
        ImageLoader.getInstance().displayImage("https://cdn.example/" + mList.get(position).image,holder.BeautifulShopDetalisTechnicianListImage, ImageOptions.options());
        holder.BeautifulShopDetalisTechnicianList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(mContext, TechnicianActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity,
                // such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // position is fixed when the row is bound; the list is read at click time, so the
                // row must be rebound if the list changes before the tap.
                intent.putExtra("Employee_ID",mList.get(position).employee_id);
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
