/*
 * Lists the user's collected projects and lets each row open a detail screen or delete its entry.
 * loadData asks the presenter for the collection with type 20. On success,
 * OnProjectCollectionCallBack builds a new adapter, routes row taps to BeautifulDetalisActivity or
 * TourismDetalis2Activity by the item's type string, and sends row deletes back to the presenter.
 * A successful delete reloads the whole list, and a reply with code 2 opens LoginActivity.
 */
package com.elmedex.shengbei.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.ProjectCollectionAdpater;
import com.elmedex.shengbei.activity.model.GoodsCollectModel;
import com.elmedex.shengbei.activity.model.ProjectCollectionModel;
import com.elmedex.shengbei.activity.persenter.ProjectCollectionPersenter;
import com.elmedex.shengbei.activity.persenter.ProjectCollectionPersenterlmpl;
import com.elmedex.shengbei.activity.view.ProjectCollectionView;
import com.elmedex.shengbei.beautiful.BeautifulDetalisActivity;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.login.LoginActivity;
import com.elmedex.shengbei.tourism.TourismDetalis2Activity;

import java.util.HashMap;

public class ProjectCollectionFragment extends SuperBaseLceFragment<View, ProjectCollectionModel, ProjectCollectionView, ProjectCollectionPersenter> implements ProjectCollectionView {

    @BindView(R.id.CollectionShopList)
    RecyclerView CollectionShopList;
    private ProjectCollectionPersenter mPersenter;
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the goods-collection layout but binds only its CollectionShopList view.
        view = inflater.inflate(R.layout.goodscollection,null);
        ButterKnife.bind(this,view);
        getInitView();
        return view;
    }

    /**
     * Runs from onCreateView after binding, so the layout manager is in place before any adapter
     * arrives.
     */
    public void getInitView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        CollectionShopList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

    }

    @Override
    public void attachData(ProjectCollectionModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("token",PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
        // The same type 20 is sent with every delete request.
        map.put("type","20");
        // The page parameter is sent as an empty string.
        map.put("page","");
        mPersenter.getProjectCollectionData(map);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public ProjectCollectionPersenter createPresenter() {
        return mPersenter = new ProjectCollectionPersenterlmpl(this);
    }

    @Override
    public void OnProjectCollectionCallBack(ProjectCollectionModel model) {
        // Code 1 is success, code 2 sends the user to login, and any other code shows the server's
        // msg.
        if (model.code==1) {
            ProjectCollectionAdpater adpater = new ProjectCollectionAdpater(getActivity(), model.data.data);
            CollectionShopList.setAdapter(adpater);
            adpater.setOnitmeCallBack(new ProjectCollectionAdpater.OnItmeCallBack() {
                @Override
                public void OnClick(int position) {
                    // The listener captures this reply's model, so positions index that list. The
                    // type is split on "/": beautysalon or education opens
                    // BeautifulDetalisActivity, and "tour/group_tour" opens
                    // TourismDetalis2Activity with Type group_tour. Any other type does nothing.
                    String type = model.data.data.get(position).type;
                    String[] strtype = type.split("/");
                    if (strtype[0].equals("beautysalon") || strtype[0].equals("education")) {
                        Intent intent = new Intent(getActivity(), BeautifulDetalisActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The detail screen receives the project_id under the ProjectID extra.
                        intent.putExtra("ProjectID", model.data.data.get(position).project_id);
                        startActivity(intent);
                    } else if (strtype[0].equals("tour")) {
                        if (strtype[1].equals("group_tour")) {
                            Intent intent = new Intent(getActivity(), TourismDetalis2Activity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("ProjectID", model.data.data.get(position).project_id);
                            intent.putExtra("Type", "group_tour");
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void OnDeleteClick(int position) {
                    // The project_id is sent as goods_id, and the reply lands in
                    // OnDeteleProjectCollectionCallBack.
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
                    map.put("type", "20");
                    map.put("goods_id", model.data.data.get(position).project_id);
                    mPersenter.getDeteleProjectCollectionData(map);
                }
            });
        }else if(model.code==2){
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }else{
            Toast.makeText(getActivity(),model.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnDeteleProjectCollectionCallBack(GoodsCollectModel model) {
        // Success reloads the list, which builds a fresh adapter without the deleted row.
        if(model.code==1){
            loadData(true);
        }else{
            Toast.makeText(getActivity(),model.msg, Toast.LENGTH_LONG).show();
        }
    }
}
