/*
 * Builds the product-spec picker on a goods detail page: one row per spec group, holding the group
 * name and a tappable chip for each of the group's values. Chips are plain TextViews created in
 * code and added to the row's MyGropView container. A shared map from group_name to the chosen
 * item_id records one pick per group. The map is read while chips are built, so earlier picks stay
 * highlighted, and after each tap the whole map is handed to the ItmeOnClick listener.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.GoodsDetailsModel;
import com.elmedex.shengbei.widget.MyGropView;

import java.util.HashMap;
import java.util.List;

public class GoodsDetailsSpecificationsNameApater extends BaseAdapter {

    /**
     * Holds the caller's list directly and is public. getCount and getView read it on each call.
     */
    public List<GoodsDetailsModel.DataBean.SpecBean.SpecAttr> mList;
    private Context mContext;

    public interface ItmeOnClick {
        void getClick(HashMap<String, String> map);
    }

    public void setItmeOnClick(ItmeOnClick itmeOnClick) {
        this.itmeOnClick = itmeOnClick;
    }

    /**
     * Must be set through setItmeOnClick before any chip is tapped, because onClick calls it
     * without a null check.
     */
    private ItmeOnClick itmeOnClick;

    public GoodsDetailsSpecificationsNameApater(List<GoodsDetailsModel.DataBean.SpecBean.SpecAttr> list, Context context) {
        this.mList = list;
        this.mContext = context;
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

    /**
     * Holds one entry per spec group, keyed by group_name with the picked item_id as the value. A
     * new tap in the same group overwrites that group's entry, so picking Red and then Blue in a
     * Color group leaves only Blue's id.
     */
    private HashMap<String, String> map = new HashMap<>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GoodsDetailsSpecificationsNameViewHolders holder = new GoodsDetailsSpecificationsNameViewHolders();
        // A new row is inflated on every call and convertView is not reused, so chips are rebuilt
        // each time and their highlight comes from map, not from old views.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.goodsdetailsspecificationsnameitem, parent, false);
        holder.GoodsDetailsSpecificationsNameItem_Name = (TextView) convertView.findViewById(R.id.GoodsDetailsSpecificationsNameItem_Name);
        holder.GoodsDetailsSpecificationsNameItem_Value = (MyGropView) convertView.findViewById(R.id.GoodsDetailsSpecificationsNameItem_Value);
        convertView.setTag(holder);
        holder.GoodsDetailsSpecificationsNameItem_Name.setText(mList.get(position).group_name);
        if (holder.GoodsDetailsSpecificationsNameItem_Value.getChildCount() == 0) {
            // Holds all of this group's chips in one array so a tap can restyle its siblings.
            final TextView[] textView = new TextView[mList.get(position).spec_items.size()];
            for (int i = 0; i < mList.get(position).spec_items.size(); i++) {
                final TextView value = new TextView(mContext);
                value.setGravity(Gravity.CENTER);
                value.setTextSize(14);
                value.setPadding(30, 5, 30, 5);
                value.setText(mList.get(position).spec_items.get(i).spec_value);
                // The tag is the chip's index within its group. onClick compares it with each
                // array index to decide which chip turns selected.
                value.setTag(i);
                textView[i] = value;
                textView[i].setTag(i);
                textView[i].setTextColor(Color.parseColor("#666666"));
                textView[i].setBackgroundResource(R.drawable.shape11);
                String picked = map.get(mList.get(position).group_name);
                // Restores an earlier pick: a chip whose item_id matches its group's map entry
                // starts as shape6 with white text instead of shape11 with #666666 text.
                if (picked != null && picked.equals(mList.get(position).spec_items.get(i).item_id)) {
                    textView[i].setBackgroundResource(R.drawable.shape6);
                    textView[i].setTextColor(Color.parseColor("#ffffff"));
                }
                final int finalI = i;
                value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Highlight the tapped value and reset the others in this group
                        for (int i = 0; i < textView.length; i++) {
                            if ((int) value.getTag() == i) {
                                textView[i].setBackgroundResource(R.drawable.shape6);
                                textView[i].setTextColor(Color.parseColor("#ffffff"));
                            } else {
                                textView[i].setBackgroundResource(R.drawable.shape11);
                                textView[i].setTextColor(Color.parseColor("#666666"));
                            }

                        }
                        // The pick is recorded after restyling. The listener receives the
                        // adapter's own map object, which holds the picks for every group so far,
                        // not just this tap.
                        map.put(mList.get(position).group_name, mList.get(position).spec_items.get(finalI).item_id);
                        itmeOnClick.getClick(map);
                    }
                });
                holder.GoodsDetailsSpecificationsNameItem_Value.addView(textView[i]);
            }
        }
        return convertView;
    }

    class GoodsDetailsSpecificationsNameViewHolders {
        TextView GoodsDetailsSpecificationsNameItem_Name;
        MyGropView GoodsDetailsSpecificationsNameItem_Value;
    }
}
