/*
 * Lists keyword strings for a ListView through a BaseAdapter. Tapping a keyword stores it in the
 * greenDAO search-history table when no stored entry has the same name, then opens the goods
 * search for that keyword. getData swaps in the caller's list and redraws. The DAO and the full
 * history are fetched from the application's DAO session on each tap.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.greendao.gen.SearchHistoryClassDao;
import com.elmedex.shengbei.MyApplication;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.SearchGoodsListActivity;
import com.elmedex.shengbei.activity.model.SearchHistoryClass;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdpater extends BaseAdapter {

    private Context mContext;
    private List<String> mList = new ArrayList<>();
    private SearchHistoryClassDao dao;
    /**
     * One entity object is shared by all rows; each tap overwrites its name before the insert.
     */
    SearchHistoryClass searchHistoryClass = new SearchHistoryClass();
    private List<SearchHistoryClass> mSearchList = new ArrayList<>();
    /**
     * Set when the tapped keyword matches a stored history name; only a false value leads to an
     * insert.
     */
    private boolean ishade = false;
    public SearchListAdpater(Context context) {
        this.mContext = context;
    }

    /**
     * mList becomes the caller's list. clear() empties whichever list was held before, including
     * one passed by an earlier call, unless it is the same list passed again.
     */
    public void getData(List<String> list){
        if (mList != list) {
            mList.clear();
        }
        mList = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        SearchListViewHolder holder;

        // A new row is inflated once and its child views are cached in the holder through the tag;
        // recycled rows reuse that holder.
        if (view == null) {
            holder = new SearchListViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.searchlist, null, false);
            holder.SearchListItme_Name = (TextView) view.findViewById(R.id.SearchListItme_Name);
            holder.SearchListItme = (RelativeLayout) view.findViewById(R.id.SearchListItme);
            view.setTag(holder);
        } else {
            holder = (SearchListViewHolder) view.getTag();
        }

        holder.SearchListItme_Name.setText(mList.get(i).toString());
        // The listener is replaced on every bind, so a recycled view always acts on its current
        // position i.
        holder.SearchListItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dao = MyApplication.getInstances().getDaoSession().getSearchHistoryClassDao();
                // The whole history table is loaded on each tap. The match below uses equals, so
                // it is case-sensitive: "Shoes" and "shoes" are both stored.
                mSearchList = dao.loadAll();
                searchHistoryClass.setName(mList.get(i).toString());
                // each click checks the history afresh
                ishade = false;
                // The loop does not stop at the first match; any matching entry leaves ishade
                // true.
                for (SearchHistoryClass data:mSearchList){
                    if (data.getName().equals(mList.get(i).toString())){
                        ishade = true;
                    }
                }
                if (!ishade){
                    dao.insert(searchHistoryClass);
                }
                Intent intent = new Intent(mContext, SearchGoodsListActivity.class);
                intent.putExtra("PlatformType", "1");
                // The search screen receives the tapped keyword under "Keyword", together with a
                // PlatformType of "1".
                intent.putExtra("Keyword", mList.get(i).toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Holds the two child views found once for each inflated row, so later binds skip
     * findViewById.
     */
    public class SearchListViewHolder {

        public TextView SearchListItme_Name;
        public RelativeLayout SearchListItme;
    }
}
