/*
 * Lists a technician's projects, showing name and sales count, plus a price for some project
 * types, and opens a detail screen chosen by type when a row is tapped. The type string is split
 * on "/" once per bind, and the same segments drive both the price display and the click target,
 * so the two decisions stay consistent for a row. Beauty salon and education projects open
 * BeautifulDetalisActivity, and group tours open TourismDetalis2Activity with an extra naming the
 * tour kind.
 */
package com.elmedex.shengbei.beautiful.adpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.beautiful.BeautifulDetalisActivity;
import com.elmedex.shengbei.beautiful.model.TechnicianModel;
import com.elmedex.shengbei.beautiful.viewholder.TechnicianListViewHolder;
import com.elmedex.shengbei.tourism.TourismDetalis2Activity;

import java.util.List;

public class TechnicianListAdpater extends RecyclerView.Adapter<TechnicianListViewHolder> {


    private Context mContext;
    private List<TechnicianModel.DataBean.ProjectsBean> mList;


    public TechnicianListAdpater(Context mContext, List<TechnicianModel.DataBean.ProjectsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public TechnicianListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.technicianlistitme,null);
        TechnicianListViewHolder holder = new TechnicianListViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(TechnicianListViewHolder holder, final int position) {
        holder.TechnicianList_Name.setText(mList.get(position).project_name);
        // project_sales is a string and is shown exactly as sent, after a fixed label prefix.
        holder.TechnicianList_Sales.setText("出售:"+mList.get(position).project_sales);
        // A type such as "beautysalon/0" splits into ["beautysalon", "0"]. The array is final so
        // the click listener below can capture it.
        final String[] strtype = mList.get(position).type.split("/");
        // Beauty salon and education rows show the price with a yuan sign, e.g. "￥105.00". Tour
        // rows hide the price.
        if(strtype[0].equals("beautysalon")||strtype[0].equals("education"))
        {
            holder.TechnicianList_Price.setVisibility(View.VISIBLE);

            holder.TechnicianList_Price.setText("￥"+mList.get(position).project_price);
        }
        else if(strtype[0].equals("tour"))
        {
            holder.TechnicianList_Price.setVisibility(View.GONE);
        }

        holder.TechnicianList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decision is made again at click time from the captured segments, not from
                // the price view's state.
                if(strtype[0].equals("beautysalon")||strtype[0].equals("education"))
                {
                    Intent intent = new Intent(mContext, BeautifulDetalisActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ProjectID", mList.get(position).project_id);
                    mContext.startActivity(intent);
                }
                else if(strtype[0].equals("tour") && strtype[1].equals("group_tour"))
                {
                    Intent intent = new Intent(mContext, TourismDetalis2Activity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ProjectID", mList.get(position).project_id);
                    // "Type" carries the tour kind alongside the project id, so the detail screen
                    // gets both values.
                    intent.putExtra("Type","group_tour");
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
