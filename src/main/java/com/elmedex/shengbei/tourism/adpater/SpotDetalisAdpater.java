/*
 * Lists route days for a line's details, one row per string in the list. Each row shows that day's
 * stops, with commas turned into arrows, and a day label taken from the row position. Rows are
 * reused through a holder stored in the view tag.
 */
package com.elmedex.shengbei.tourism.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmedex.shengbei.R;

import java.util.List;

/**
 * 线路详情适配器
 */

public class SpotDetalisAdpater extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public SpotDetalisAdpater(Context mContext,List<String> mList){
        this.mContext = mContext;
        this.mList = mList;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpotDetalisViewHolder holder = null;
        // With no recycled row, inflate one and cache its two text views in a holder set as the
        // tag.
        if (convertView == null){
            holder = new SpotDetalisViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.spotdetalis,null,false);
            holder.SpotDetalis = convertView.findViewById(R.id.SpotDetalis);
            holder.SpotDetalis_Day = convertView.findViewById(R.id.SpotDetalis_Day);
            convertView.setTag(holder);
        }else {
            // A reused row carries the holder set in the branch above.
            holder = (SpotDetalisViewHolder) convertView.getTag();
        }
        // Every comma becomes " --> ", so "A,B,C" shows as "A --> B --> C".
        holder.SpotDetalis.setText(mList.get(position).toString().replace(","," --> "));
        // The day number is the position plus one, so the first row is day 1; the list must hold
        // one entry per day, in order.
        holder.SpotDetalis_Day.setText("第"+(position+1)+"天");

        return convertView;
    }

    public class SpotDetalisViewHolder{
        TextView SpotDetalis,SpotDetalis_Day;
    }
}
