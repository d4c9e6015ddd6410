/*
 * Shows selectable photo tiles in a RecyclerView, each one a square sized from the screen width.
 * Tapping a tile's selection mark forwards its position to a registered callback that owns the
 * selection state. Tapping the photo opens a full-screen preview of every image in the list,
 * starting at that photo. The preview list is rebuilt from the model list on each bind, so it
 * matches the list as it stood at the last bind.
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

import cc.shinichi.library.ImagePreview;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.SharePhotoModel;
import com.elmedex.shengbei.activity.viewholder.SharePhotoViewHolder;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoAdpater extends RecyclerView.Adapter<SharePhotoViewHolder> {
     private Context mContext;
     private List<SharePhotoModel> mList;
     public  PhotoImageChoiceItmeCallBack  callBack;
     private List<String> imageList=new ArrayList<>();
     /**
      * Screen size is read once in the constructor, and only width feeds the tile size.
      */
     private int width,heigth;

     public interface  PhotoImageChoiceItmeCallBack{
       void OnClick(int position);
     }

   

    public SharePhotoAdpater(Context mContext, List<SharePhotoModel> mList) {
         this.mContext=mContext;
         this.mList=mList;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        heigth = wm.getDefaultDisplay().getHeight();
    }

    @NonNull
    @Override
    public SharePhotoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.shareimageitme,null,false);
        SharePhotoViewHolder holder=new SharePhotoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SharePhotoViewHolder holder, final int position) {
        RelativeLayout.LayoutParams linearParams=(RelativeLayout.LayoutParams)holder.SharePhoto.getLayoutParams();
        // Tiles are square, two fifths of the screen width less 20 pixels. A 1080-pixel-wide
        // screen gives (1080-20)*2/5 = 424 pixels per side.
        linearParams.height=(width-20)*2/5;
        linearParams.width=(width-20)*2/5;
        holder.SharePhoto.setLayoutParams(linearParams);
        ImageLoader.getInstance().displayImage(mList.get(position).image,holder.SharePhoto_Image, ImageOptions.options());
            // Only draws the selection state from ischioe, so the icon changes only when this item
            // is bound again.
            if (mList.get(position).ischioe){
                  holder.SharePhoto_ImageChoice.setBackgroundResource(R.drawable.select);
            }else{
                  holder.SharePhoto_ImageChoice.setBackgroundResource(R.drawable.in_select);
            }
            holder.SharePhoto_ImageChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                       // callBack is public and unchecked. It must be set, directly or through
                       // setPhotoImageChoiceItmeCallBack, before a tap, or a NullPointerException
                       // follows.
                       callBack.OnClick(position);
                }
            });

            // The list is cleared and refilled rather than replaced, so preview listeners from
            // earlier binds, which all point to this one list, see the current images.
            imageList.clear();
            for (SharePhotoModel sharePhotoModel:mList){
               imageList.add(sharePhotoModel.image);
            }


            holder.SharePhoto_Image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position indexes imageList, which follows mList order because it is built
                    // from mList in order.
                    ImagePreview
                            .getInstance()
                            .setContext(mContext)
                            .setIndex(position)
                            .setImageList(imageList)
                            .start();
                }
            });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public void  setPhotoImageChoiceItmeCallBack(PhotoImageChoiceItmeCallBack callBack){
           this.callBack=callBack;
    }
}
