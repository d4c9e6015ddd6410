/*
 * Adapts one day's trip events to a list view, one row per event. getView reuses recycled rows
 * through a holder kept as the view tag. It then sets the event kind's name, icon and route text,
 * and fills a horizontal image strip from a comma-separated image field. Last, it shows or hides
 * the text content. Each image strip gets its own DetalisTripDetailsImageAdpater, built on every
 * bind.
 */
package com.elmedex.shengbei.tourism.adpater;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.tourism.model.TourismDetalis2Model;
import com.elmedex.shengbei.widget.CircleImageView;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.List;

/**
 * 行程详情
 */

public class DetalisTripDetailsAdpater extends BaseAdapter {

    private Context mContext;
    private  LayoutInflater inflater;
    /**
     * Events for one day, owned by the caller; getCount, getItem and getView all read it directly,
     * so it must not be null.
     */
    private List<TourismDetalis2Model.DataBean.TripBean.EventsBean> mList;

    public DetalisTripDetailsAdpater(List<TourismDetalis2Model.DataBean.TripBean.EventsBean> mList ,Context mContext){
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they stay stable only while the list is not reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetalisTripDetailsViewHolder holder = null;
        // A null convertView means there is no recycled row: inflate one, look up its child views
        // once, and cache them in the holder stored as the tag.
        if (convertView == null){
            holder = new DetalisTripDetailsViewHolder();
            convertView = inflater.inflate(R.layout.detalistripdetails,null,false);

            holder.DetalisTripDetails_Content = (TextView) convertView.findViewById(R.id.DetalisTripDetails_Content);
            holder.DetalisTripDetails_Image = (CircleImageView) convertView.findViewById(R.id.DetalisTripDetails_Image);
            holder.DetalisTripDetails_Name = (TextView) convertView.findViewById(R.id.DetalisTripDetails_Name);
            holder.DetalisTripDetails_ImageList = (RecyclerView) convertView.findViewById(R.id.DetalisTripDetails_ImageList);
            holder.DetalisTripDetails_Destination = (TextView) convertView.findViewById(R.id.DetalisTripDetails_Destination);
            //图片间距只添加一次，避免复用时叠加
            holder.DetalisTripDetails_ImageList.addItemDecoration(new SpaceItemDecoration(10,0));

            convertView.setTag(holder);
        }else {
            // Recycled rows get their holder as tag in the branch above; the cast relies on every
            // row being created there.
            holder = (DetalisTripDetailsViewHolder) convertView.getTag();
        }

        //节点的分类
        if (mList.get(position).event.value.equals("gather")){
            holder.DetalisTripDetails_Name.setText("集合");
            holder.DetalisTripDetails_Image.setBackgroundResource(R.drawable.resort);
            holder.DetalisTripDetails_Destination.setVisibility(View.GONE);
        }else if (mList.get(position).event.value.equals("traffic")){
            holder.DetalisTripDetails_Name.setText("交通");
            holder.DetalisTripDetails_Image.setBackgroundResource(R.drawable.traffic);
            holder.DetalisTripDetails_Destination.setVisibility(View.VISIBLE);
            // Only the traffic kind shows the destination line; for example, start "A" and end "B"
            // render as "A-->B".
            holder.DetalisTripDetails_Destination.setText(mList.get(position).destination_start+"-->"+mList.get(position).destination_end);
        }else if (mList.get(position).event.value.equals("play")){
            holder.DetalisTripDetails_Destination.setVisibility(View.GONE);
            holder.DetalisTripDetails_Name.setText("游玩");
            holder.DetalisTripDetails_Image.setBackgroundResource(R.drawable.scenery);
            holder.DetalisTripDetails_Destination.setVisibility(View.GONE);
        }else if (mList.get(position).event.value.equals("eat")){
            holder.DetalisTripDetails_Name.setText("餐饮");
            holder.DetalisTripDetails_Image.setBackgroundResource(R.drawable.restaurant);
            holder.DetalisTripDetails_Destination.setVisibility(View.GONE);
        }else if (mList.get(position).event.value.equals("hotel")){
            holder.DetalisTripDetails_Name.setText("住宿");
            holder.DetalisTripDetails_Image.setBackgroundResource(R.drawable.hotel);
            holder.DetalisTripDetails_Destination.setVisibility(View.GONE);
        }else if (mList.get(position).event.value.equals("other")){
            holder.DetalisTripDetails_Destination.setVisibility(View.GONE);
            holder.DetalisTripDetails_Name.setText("其他");
            holder.DetalisTripDetails_Image.setBackgroundResource(R.drawable.play);
        }

        //如果数据中有值则显示
        if (!mList.get(position).image.equals("")){
            holder.DetalisTripDetails_ImageList.setVisibility(View.VISIBLE);
            // A new horizontal layout manager is set on each bind, replacing the one the recycled
            // row already had.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.DetalisTripDetails_ImageList.setLayoutManager(layoutManager);
            //Image
            String imageUrls [] = mList.get(position).image.split(",");
            DetalisTripDetailsImageAdpater adpater = new DetalisTripDetailsImageAdpater(mContext,imageUrls);
            holder.DetalisTripDetails_ImageList.setAdapter(adpater);
        }else {
            holder.DetalisTripDetails_ImageList.setVisibility(View.GONE);
        }
        //判断内容是否有数据是否需要显示
        if (!mList.get(position).content.equals("")){
            holder.DetalisTripDetails_Content.setVisibility(View.VISIBLE);
            // The literal two-character sequence backslash then n in the content is turned into a
            // real line break before display.
            holder.DetalisTripDetails_Content.setText(mList.get(position).content.replace("\\n","\n"));
        }else {
            holder.DetalisTripDetails_Content.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches one row's child views so that recycled rows skip findViewById.
     */
    public class DetalisTripDetailsViewHolder{
        TextView DetalisTripDetails_Name,DetalisTripDetails_Destination,DetalisTripDetails_Content;
        CircleImageView DetalisTripDetails_Image;
        RecyclerView DetalisTripDetails_ImageList;
    }
}
