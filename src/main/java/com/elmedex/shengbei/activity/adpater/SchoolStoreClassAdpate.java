/*
 * Binds hot-list school store items into RecyclerView rows, each with a name and a cover image.
 * The image height is set at bind time to half the screen width. The constructor reads the default
 * display size once, and every bind reuses that stored width. The item list is kept by reference,
 * so changes the caller makes appear after the adapter is notified.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.SchoolStoreModel;
import com.elmedex.shengbei.activity.view.SchoolStoreClassViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class SchoolStoreClassAdpate extends RecyclerView.Adapter<SchoolStoreClassViewHolder> {

    private Context mContext;
    private List<SchoolStoreModel.DataBean.HotlistBean> mList;
    private int width;
    private int heigth;
    public SchoolStoreClassAdpate(Context context, List<SchoolStoreModel.DataBean.HotlistBean> list) {
        this.mContext = context;
        this.mList = list;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display size is measured only here, so rows keep this width even if the display
        // changes after the adapter is built.
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    @NonNull
    @Override
    public SchoolStoreClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With a null parent, the inflater applies no layout params from the item root;
        // RecyclerView supplies defaults when it attaches the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.schoolstoreclassitme, null);
        SchoolStoreClassViewHolder holder = new SchoolStoreClassViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolStoreClassViewHolder holder, int position) {
        holder.SchoolStoreClassItme_Name.setText(mList.get(position).name);
        //动态设置ImageView的大小
        RelativeLayout.LayoutParams RelativeParams = (RelativeLayout.LayoutParams) holder.SchoolStoreClassItme_Image.getLayoutParams();
        // The cast above requires the image's parent to be a RelativeLayout. The height is half
        // the stored width in integer pixels: 1080 gives 540, and 1081 also gives 540.
        RelativeParams.height = width / 2;
        holder.SchoolStoreClassItme_Image.setLayoutParams(RelativeParams);
        // The cover path is appended to a fixed image host prefix, and the common ImageOptions
        // settings are used.
        ImageLoader.getInstance().displayImage("https://images.example/" + mList.get(position).cover, holder.SchoolStoreClassItme_Image, ImageOptions.options());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
