/*
 * Shows tourism goods from TourismClassifyGoodsModel with name, description, price, vip price and
 * a cover image whose height follows the screen width. The screen width is read once in the
 * constructor and used on every bind. setMore appends a page and setRefresh replaces the list, and
 * both make every row redraw. A tap routes by the item's type: "group_tour" opens
 * TourismDetalis2Activity with the project id and type, and any other type opens
 * TourismDetalisActivity with no extras.
 */
package com.elmedex.shengbei.home.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.home.viewholder.TourismGoodsViewHolder;
import com.elmedex.shengbei.tourism.TourismDetalis2Activity;
import com.elmedex.shengbei.tourism.TourismDetalisActivity;
import com.elmedex.shengbei.tourism.model.TourismClassifyGoodsModel;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class TourismGoodsAdpater extends RecyclerView.Adapter<TourismGoodsViewHolder>{

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setMore or setRefresh supplies data.
     */
    private List<TourismClassifyGoodsModel.DataBean.DataDataBean> mList=new ArrayList<>();
    /**
     * Filled only in this constructor, so later binds keep using the width read when the adapter
     * was built.
     */
    private  int  width,heigth;
    public  TourismGoodsAdpater(Context mContext){
        this.mContext=mContext;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();//获取屏的宽（px）
        heigth = wm.getDefaultDisplay().getHeight();//获取屏的高（px）

    }

    public void setMore(List<TourismClassifyGoodsModel.DataBean.DataDataBean> dataDataBeans) {
        mList.addAll(dataDataBeans);
        notifyDataSetChanged();
    }

    public void setRefresh(List<TourismClassifyGoodsModel.DataBean.DataDataBean> dataDataBeans) {
        mList.clear();
        // After clear, the adapter holds the caller's list object itself, so later setMore calls
        // append into that same list.
        mList=dataDataBeans;
        notifyDataSetChanged();
    }

    @Override
    public TourismGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(mContext).inflate(R.layout.tourismgoods,null,false);
        TourismGoodsViewHolder holder=new TourismGoodsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TourismGoodsViewHolder holder,  final int position) {

        // Both prices are shown as raw strings behind "￥", e.g. project_price 299 shows "￥299" and
        // vip_price 259 shows "vip:￥259".
        holder.TourismGoodsItme_Price.setText("￥"+mList.get(position).project_price);
        holder.TourismGoodsItme_Describe.setText(mList.get(position).description);
        holder.TourismGoodsItme_Name.setText(mList.get(position).name);
        holder.TourismGoodsItme_VipPrice.setText("vip:￥"+mList.get(position).vip_price);
        RelativeLayout.LayoutParams RelativeParams = (RelativeLayout.LayoutParams) holder.TourismGoodsItme_Image.getLayoutParams();  //取图片当前的布局参数
        // Only the height is changed, and the width stays as the layout sets it; the 15 is
        // subtracted in pixels, so a 1080-pixel-wide screen gives 1080/2-15 = 525.
        RelativeParams.height = width/2-15;// 图片的高设为半屏宽减15
        holder.TourismGoodsItme_Image.setLayoutParams(RelativeParams);

        // cover is appended to a fixed image host prefix to form the full image URL.
        ImageLoader.getInstance().displayImage("https://images.example/"
                +mList.get(position).cover,holder.TourismGoodsItme_Image,ImageOptions.options());


        holder.TourismGoodsItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comparison is case-sensitive, and a null type throws when the row is tapped.
                if(mList.get(position).type.equals("group_tour")){
                    Intent mIntent=new Intent(mContext, TourismDetalis2Activity.class);
                    mIntent.putExtra("ProjectID",mList.get(position).project_id);
                    mIntent.putExtra("Type",mList.get(position).type);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(mIntent);
                }else{
                    // No extras are put on this intent, so the detail screen gets no project id
                    // from this path.
                    Intent mIntent=new Intent(mContext, TourismDetalisActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(mIntent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
