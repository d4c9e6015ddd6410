/*
 * Backs a list view of selectable roles, where each row shows a group's name and a remotely loaded
 * image. A check mark is visible only on the row whose position matches the stored click position.
 * Callers pass the list at construction and call setClickPosition when a row is chosen. That
 * stores the index and asks the list to redraw, so getView re-evaluates the mark for every visible
 * row.
 */
package com.elmedex.shengbei.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.utils.ImageOptions;

import java.util.List;

public class RegisterRoleAdpater extends BaseAdapter {
    private List<RegisterRoleModel.DataBean.GroupBean>mList;
    private Context mContext;
    /**
     * -1 matches no position, so no row shows the mark until setClickPosition is called.
     */
    private int ClickPosition=-1;
    public RegisterRoleAdpater(List<RegisterRoleModel.DataBean.GroupBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Only one position is stored, so choosing a new row clears the mark from the previous one on
     * the next redraw.
     */
    public void setClickPosition(int ClickPosition){
        this.ClickPosition=ClickPosition;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegisterRoleViewHodler hodler;
        // Rows are recycled: a fresh view is inflated and its child views cached in the tag only
        // when convertView is null; otherwise the cached holder is reused.
        if(convertView==null){
             hodler=new RegisterRoleViewHodler();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.registerroleitem,null);
            hodler.RegisterRoleItem_Choice=convertView.findViewById(R.id.RegisterRoleItem_Choice);
            hodler.RegisterRoleItem_Name=convertView.findViewById(R.id.RegisterRoleItem_Name);
            hodler.RegisterRoleItem_Image=convertView.findViewById(R.id.RegisterRoleItem_Image);
            convertView.setTag(hodler);
        }else{
             hodler=(RegisterRoleViewHodler)convertView.getTag();
        }
        hodler.RegisterRoleItem_Name.setText(mList.get(position).name);
        ImageLoader.getInstance().displayImage("https://images.example/"+mList.get(position).image,hodler.RegisterRoleItem_Image, ImageOptions.options());
        // Both branches set visibility because a recycled row keeps the state of the row it last
        // showed.
        if(ClickPosition==position){
            hodler.RegisterRoleItem_Choice.setVisibility(View.VISIBLE);
        }else{
            hodler.RegisterRoleItem_Choice.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the child views of one row so findViewById runs once per inflated row rather than on
     * every bind.
     */
    public class RegisterRoleViewHodler{
        TextView RegisterRoleItem_Name;
        ImageView RegisterRoleItem_Image;
        ImageView RegisterRoleItem_Choice;


    }
}
