/*
 * Shows video courses as rows with a cover image sized from the screen width and a name; a tap
 * opens the course video screen with that row's course id. Screen dimensions are read once, in the
 * constructor. Data arrives through getRefresh, which replaces the list, and getMoreData, which
 * appends to it, and both are followed by a full notifyDataSetChanged.
 */
package com.elmedex.shengbei.school.adpater;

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
import com.elmedex.shengbei.school.ClassVideoActivity;
import com.elmedex.shengbei.school.model.SchoolFVideoModel;
import com.elmedex.shengbei.school.viewholder.SchoolFVideoListViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class SchoolFVideoListAdpater extends RecyclerView.Adapter<SchoolFVideoListViewHolder> {

    private List<SchoolFVideoModel.DataBean.ListData> mList=new ArrayList<>();
    private Context mContext;
    /**
     * Screen width in pixels, taken at construction; nothing later updates it, so a rotation keeps
     * the old value.
     */
    private int width;
    private int heigth;

    public SchoolFVideoListAdpater(Context mContext) {
        this.mList=mList;
        this.mContext = mContext;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    /**
     * Appends the page to the held list; after getRefresh, this is the list object the caller
     * passed in.
     */
    public void getMoreData(List<SchoolFVideoModel.DataBean.ListData> mList){
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Empties the previously held list, then keeps a reference to the new one rather than copying
     * it.
     */
    public void getRefresh(List<SchoolFVideoModel.DataBean.ListData> mList){
        this.mList.clear();
        this.mList=mList;
        notifyDataSetChanged();
    }

    @Override
    public SchoolFVideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent and left unattached; the RecyclerView attaches the row itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.schoolfvideolistitme, null,false);
        SchoolFVideoListViewHolder holder=new SchoolFVideoListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SchoolFVideoListViewHolder hodler, final int position) {
        // Square cover image, half the screen width on each side
        RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) hodler.SchoolFVideoListItme_Image.getLayoutParams();
        // For example, on a 1080-pixel-wide screen the image becomes 540 by 540; integer division
        // drops the half pixel on odd widths.
        linearParams.width = width/2;
        linearParams.height = width/2;
        hodler.SchoolFVideoListItme_Image.setLayoutParams(linearParams);
        // The cover field is appended to a fixed base address to build the image URL, which the
        // shared ImageLoader then loads.
        ImageLoader.getInstance().displayImage("https://media.example/"+mList.get(position).cover, hodler.SchoolFVideoListItme_Image, ImageOptions.options());
        hodler.SchoolFVideoListItme_Name.setText(mList.get(position).name);
        hodler.SchoolFVideoListItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,ClassVideoActivity.class);
                // The course id is passed under the extra key CourseID.
                intent.putExtra("CourseID",mList.get(position).course_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
