/*
 * Creates one row per detail image entry from an item layout, but binding sets no content, so
 * every row shows the layout as inflated. The constructor reads the screen's width and height into
 * fields at creation time. The entry list is kept by reference, and only its size is used.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.CouponGoodsDetailsImageModel;
import com.elmedex.shengbei.activity.viewholder.CouponGoodsDetailsImageViewHolder;

import java.util.List;

public class CouponGoodsDetailsImageAdpater extends RecyclerView.Adapter<CouponGoodsDetailsImageViewHolder> {

    private Context mContext;
    private List<CouponGoodsDetailsImageModel.DataBean> mList;

    //使用构造方法
    public CouponGoodsDetailsImageAdpater(Context mContext, List<CouponGoodsDetailsImageModel.DataBean> mlist) {
        this.mContext = mContext;
        this.mList = mlist;

        //获取手机的高宽
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();

    }

    @NonNull
    @Override
    public CouponGoodsDetailsImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //填充条目的Xml布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.coupongoodsdetailsimage, parent, false);
        //获取到Xml布局并传给ViewHolder
        CouponGoodsDetailsImageViewHolder holder = new CouponGoodsDetailsImageViewHolder(view);
        return holder;
    }

    /**
     * Holds the screen width in pixels, set in the constructor.
     */
    private int width;
    private int heigth;

    @Override
    public void onBindViewHolder(@NonNull final CouponGoodsDetailsImageViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size sets the row count.
        return mList.size();
    }
}
