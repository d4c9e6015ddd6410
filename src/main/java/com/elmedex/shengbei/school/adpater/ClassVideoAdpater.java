/*
 * Shows a list of attachment entries by name in a RecyclerView and reports taps, by row position,
 * to one registered listener. The list passed to the constructor is held directly, so its contents
 * at bind time decide what is shown. The caller sets the listener through setClassVideoCallBack.
 */
package com.elmedex.shengbei.school.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.school.model.ClassVideoModel;
import com.elmedex.shengbei.school.viewholder.ClassVideoViewHolder;

import java.util.List;

public class ClassVideoAdpater extends RecyclerView.Adapter<ClassVideoViewHolder> {

    private Context mContext;
    private List<ClassVideoModel.DataBean.AttachmentBean> mList;
    private ClassVideoCallBack callBack;

    public ClassVideoAdpater(Context mContext, List<ClassVideoModel.DataBean.AttachmentBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ClassVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with no parent, so the row root's layout attributes are not resolved against
        // the RecyclerView.
        View view= LayoutInflater.from(mContext).inflate(R.layout.classvideoitme, null);
        ClassVideoViewHolder holder=new ClassVideoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ClassVideoViewHolder holder, final int position) {
        holder.ClassVideoItme_Name.setText(mList.get(position).name);
        // The listener captures the position given at bind time, so a tap reports that index even
        // if the list changes without a rebind.
        holder.ClassVideoItme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.OnCallBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setClassVideoCallBack(ClassVideoCallBack callBack){
        this.callBack=callBack;
    }

    public interface ClassVideoCallBack{
        void OnCallBack(int position);
    }


}
