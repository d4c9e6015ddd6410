/*
 * Lists the shops the user has saved, each with its name and logo, a delete control and a tap
 * target that opens the shop's page. Delete only reports the bound position to the registered
 * callback, which is left to remove the entry and refresh the list. The page that opens depends on
 * the entry's type string: "30" and "40" each lead to their own shop screen, and any other value
 * does nothing.
 */
package com.elmedex.shengbei.activity.adpater;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.GoodsStoreActivity;
import com.elmedex.shengbei.activity.model.ShopCollectionModel;
import com.elmedex.shengbei.activity.viewholder.ShopCollectionListViewHolder;
import com.elmedex.shengbei.beautiful.BeautifulShopDetalisActivity;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class ShopCollectionListAdpater extends RecyclerView.Adapter<ShopCollectionListViewHolder>{
       private Context mContext;
       private List<ShopCollectionModel.DataBean.DataListBean> mList;
       /**
        * Created once from the constructor's context and reused for every row.
        */
       private LayoutInflater inflater;
       private ShopCollectionListDeleteCallBack  collectionListDeleteCallBack;

    public interface ShopCollectionListDeleteCallBack{
        void CallBack(int position);
    }


    public ShopCollectionListAdpater(List<ShopCollectionModel.DataBean.DataListBean> mList,Context mContext){
        this.mContext=mContext;
        this.mList=mList;
        inflater=LayoutInflater.from(mContext);
    }


    @Override
    public ShopCollectionListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given, so this call does not apply the item layout's root layout params.
        View view=inflater.inflate(R.layout.shopcollectionlistitme,null);
        ShopCollectionListViewHolder holder=new ShopCollectionListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShopCollectionListViewHolder holder, final int position) {
        holder.ShopCollectionList_Name.setText(mList.get(position).shop.name);
        // logo is appended unchanged to the fixed asset host to form the image URL.
        ImageLoader.getInstance().displayImage("https://assets.shop.example/"+mList.get(position).shop.logo,holder.ShopCollectionList_Head, ImageOptions.options());
        holder.ShopCollectionList_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes the position captured at bind time. The callback comes from
               // setShopCollectionListDeleteCallBack and must be set before any tap.
               collectionListDeleteCallBack.CallBack(position);
            }
        });
        holder.ShopCollectionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals is called on the stored type, so a null type throws NullPointerException
                // here.
                if (mList.get(position).type.equals("30")){
                    Intent   intent=new Intent(mContext,GoodsStoreActivity.class);
                    // mContext may not be an Activity, and starting an activity from a
                    // non-Activity context without this flag throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Both shop screens receive the store id under the same "ShopID" key.
                    intent.putExtra("ShopID",mList.get(position).shop.store_id);
                    mContext.startActivity(intent);
                }else if  (mList.get(position).type.equals("40")){
                    Intent  intent=new Intent(mContext,BeautifulShopDetalisActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ShopID",mList.get(position).shop.store_id);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so they shift when items are removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void  setShopCollectionListDeleteCallBack( ShopCollectionListDeleteCallBack collectionListDeleteCallBack){
        this.collectionListDeleteCallBack=collectionListDeleteCallBack;
    }
}
