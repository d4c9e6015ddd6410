/*
 * Draws a row of category names where one position, the selected one, has orange text and an
 * orange marker and the rest have grey text and a white marker. A tap does not change the
 * selection by itself. It passes the row's position to the ItmeOnClick listener, and
 * setClickPosition moves the highlight and redraws every row. The listener must be set with
 * setItmeOnClick before any row can be tapped. Selection starts at position 0.
 */
package com.elmedex.shengbei.beautiful.adpater;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.beautiful.model.BeautifulClassifyModel;
import com.elmedex.shengbei.beautiful.viewholder.BeautifulGoodsClassifyViewHolder;

import java.util.List;

public class BeautifulGoodsClassifyAdpater extends RecyclerView.Adapter<BeautifulGoodsClassifyViewHolder> {

    private Context mContext;
    private List<BeautifulClassifyModel.DataBean> mList;
    /**
     * Index of the highlighted row; a value outside 0 to size-1 leaves every row in the plain
     * style.
     */
    private int positions = 0;
    public BeautifulGoodsClassifyAdpater(Context context, List<BeautifulClassifyModel.DataBean> list){
        mContext = context;
        mList = list;
    }

    public void setClickPosition(int position){
        positions = position;
        // A full refresh is used because two rows change: the old highlight must be cleared and
        // the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    public BeautifulGoodsClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.beautifulgoodsclassifyitme,null);
        BeautifulGoodsClassifyViewHolder holder = new BeautifulGoodsClassifyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BeautifulGoodsClassifyViewHolder holder, final int position) {
        holder.BeautifulGoodsClassifyItme_Name.setText(mList.get(position).name);
        // Both branches set both colours because rows are reused: a row that was highlighted and
        // is rebound at another position must be reset to grey and white.
        if (positions == position){
            holder.BeautifulGoodsClassifyItme_Name.setTextColor(Color.parseColor("#EB7515"));
            holder.BeautifulGoodsClassifyItme_Image.setBackgroundColor(Color.parseColor("#EB7515"));

        }else {
            holder.BeautifulGoodsClassifyItme_Name.setTextColor(Color.parseColor("#666666"));
            holder.BeautifulGoodsClassifyItme_Image.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        holder.BeautifulGoodsClassifyItme_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, which stays correct because setClickPosition
                // and data changes rebind every row.
                onClick.getClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Read on every tap with no null check.
     */
    private ItmeOnClick onClick;

    public void setItmeOnClick(ItmeOnClick itmeOnClick){
        this.onClick = itmeOnClick;
    }

    /**
     * Callback for category taps; the implementer decides what a tap does, usually reloading data
     * and calling setClickPosition.
     */
    public interface ItmeOnClick{
        void getClick(int position);
    }
}
