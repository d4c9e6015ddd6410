/*
 * Shows one page of a category list, such as one page of a paged grid. It takes the full list, a
 * page index and a page size, and maps each position in the page to index*size+position in that
 * list. getItemCount shows a full page except on the last, shorter page. Tapping an entry opens
 * GoodListActivity with that category's pid, cat_id and name.
 */
package com.elmedex.shengbei.home.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.GoodListActivity;
import com.elmedex.shengbei.home.model.ClassifyModel;
import com.elmedex.shengbei.home.viewholder.TwoClassifyViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class TwoClassifyAdpater extends RecyclerView.Adapter<TwoClassifyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference rather than copied, so adapters built for other pages of the same list
     * read the same object.
     */
    private List<ClassifyModel.DataBean> mList;
    private  int mIndex;               //当前页码
    private  int mPargerSize;          //成员变量引用传递的每一页展示的数据大小

    //外部引用需要传递的参数为：上下文，页面数据来源，当前页码，当前页面大小
    public TwoClassifyAdpater(Context context,List<ClassifyModel.DataBean> mList, int index, int pargerSize){
        this.mContext=context;
        this.mList=mList;
        this.mIndex=index;
        this.mPargerSize=pargerSize;
    }

    @NonNull
    @Override
    public TwoClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.classifypopitme,null,false);
        TwoClassifyViewHolder holder=new TwoClassifyViewHolder(view);
        return  holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TwoClassifyViewHolder holder, final int position) {
        // e.g. page index 2, page size 8, position 3 reads mList entry 19; the tap handler uses
        // the same pos.
        int pos=position+mIndex*mPargerSize; //引用传递的页码*每页的页面大小+当前展示的页面内容位置，确保页面能展示对应列表内容

        holder.ClassifyPop_Name.setText(mList.get(pos).name);
        ImageLoader.getInstance().displayImage("https://images.example/"
                +mList.get(pos).image,holder.ClassifyPop_Image, ImageOptions.options());


        holder.ClassifyPop_Re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, GoodListActivity.class);
                intent.putExtra("PID",mList.get(pos).pid);
                intent.putExtra("ID",mList.get(pos).cat_id);
                intent.putExtra("Name",mList.get(pos).name);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        //在整个列表中的位置：页码*每页大小+页内位置
        return mIndex*mPargerSize+position;
    }

    @Override
    public int getItemCount() {
        // With 10 entries and page size 8, page 0 gives 8 (10 > 8) and page 1 gives 10-8 = 2; with
        // 16 entries, page 1 takes the else branch but still gives 16-8 = 8.
        return mList.size() > (mIndex + 1) * mPargerSize ?
                mPargerSize : (mList.size() - mIndex * mPargerSize);
    }

}
