/*
 * Binds a store's employee list into RecyclerView rows, each showing role text, name and a remote
 * photo, and opens TechnicianActivity for that employee when a row is tapped. The list and context
 * given to the constructor are read on every bind and count call, so changes to the list appear
 * only after the adapter is notified.
 */
package com.elmedex.shengbei.beautiful.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.beautiful.TechnicianActivity;
import com.elmedex.shengbei.beautiful.model.BeautifulShopDetalisModel;
import com.elmedex.shengbei.beautiful.viewholder.BeautifulShopDetalisTechnicianListViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class BeautifulShopDetalisTechnicianListAdpater extends RecyclerView.Adapter<BeautifulShopDetalisTechnicianListViewHolder>{

    public  Context mContext;
    private int width;
    private int heigth;
    /**
     * Held by reference from the caller, so getItemCount and every bind read the caller's current
     * list.
     */
    public List<BeautifulShopDetalisModel.DataBean.EmployeeBean> mList;


    public BeautifulShopDetalisTechnicianListAdpater(Context mContext, List<BeautifulShopDetalisModel.DataBean.EmployeeBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Screen width and height are read once from the default display when the adapter is
        // built, not on each bind.
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);

        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }


    @Override
    public BeautifulShopDetalisTechnicianListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the inflater does not apply the layout_ params of the
        // row's root element.
        View view = LayoutInflater.from(mContext).inflate(R.layout.beautifulshopdetalistechnicianlist,null);
        BeautifulShopDetalisTechnicianListViewHolder holder = new BeautifulShopDetalisTechnicianListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BeautifulShopDetalisTechnicianListViewHolder holder, final int position) {
        // employee_role is dereferenced, so each entry needs a role object; an empty text, as in
        // the store sample, shows a blank label.
        holder.BeautifulShopDetalisTechnicianListRole.setText(mList.get(position).employee_role.text);
        holder.BeautifulShopDetalisTechnicianListName.setText(mList.get(position).employee_name);
        // The image field holds a server-relative path, which is appended to a fixed host prefix
        // before loading.
        ImageLoader.getInstance().displayImage( "https://images.example/"+mList.get(position).image, holder.BeautifulShopDetalisTechnicianListImage, ImageOptions.options());
        holder.BeautifulShopDetalisTechnicianList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,TechnicianActivity.class );
                // mContext may not be an Activity, and starting an activity from a non-Activity
                // context requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // position is final so the anonymous listener can capture the index it was bound
                // with, and the employee id from that entry is sent under the key "Employee_ID".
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
