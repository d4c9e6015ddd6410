/*
 * Fetches the first page of the user's collected goods through a GoodsCollectionPersenter and
 * shows them in a vertical list, or an empty-state image when there are none. loadData sends
 * token, page 1, page size 10 and os, and the reply arrives in OnGoodsCollection. That callback
 * builds a new layout manager and adapter for each reply. The presenter field is set in
 * createPresenter and must exist before loadData runs.
 */
package com.elmedex.shengbei.activity.fragment;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.CollectionAdpater;
import com.elmedex.shengbei.activity.model.GoodsCollectionModel;
import com.elmedex.shengbei.activity.persenter.GoodsCollectionPersenter;
import com.elmedex.shengbei.activity.persenter.GoodsCollectionPersenterlmpl;
import com.elmedex.shengbei.activity.view.GoodsCollectionView;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;

import java.util.HashMap;

public class GoodsCollectionFragment extends SuperBaseLceFragment<View, GoodsCollectionModel, GoodsCollectionView, GoodsCollectionPersenter> implements GoodsCollectionView {

    @BindView(R.id.CollectionShopList)
    RecyclerView CollectionList;
    @BindView(R.id.CollectionList_Image)
    RelativeLayout CollectionList_Image;

    private GoodsCollectionPersenter mPersenter;

    private View view;

    @Override
    public void attachData(GoodsCollectionModel data) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.goodscollection,null);
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Page and page size are fixed, so each load asks for the same first ten goods.
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("token",PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
        map.put("page_size","10");
        map.put("page","1");
        map.put("os","android");
        mPersenter.getGoodsCollection(map);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public GoodsCollectionPersenter createPresenter() {
        return mPersenter = new GoodsCollectionPersenterlmpl(this);
    }

    @Override
    public void OnGoodsCollection(GoodsCollectionModel model) {
        // A null or empty list shows the image instead of the list; otherwise a fresh layout
        // manager and adapter replace whatever the list held.
        if(model.data.data!=null&&model.data.data.size()!=0) {
            CollectionList_Image.setVisibility(View.GONE);
            CollectionList.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            CollectionList.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            CollectionAdpater adpater = new CollectionAdpater(getActivity(), model.data.data);
            CollectionList.setAdapter(adpater);
        }else{
            CollectionList_Image.setVisibility(View.VISIBLE);
            CollectionList.setVisibility(View.GONE);
        }
    }
}
