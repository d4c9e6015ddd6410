/*
 * Shows the user's favourited shops as a vertical list, or an empty-state image when none come
 * back. loadData sends the stored token and page 1 to the presenter, which answers through
 * OnShopCollectionListCallBack; that callback picks which view is visible and builds a fresh
 * adapter from the reply. A delete tap on a row sends that row's shop id and type to the
 * presenter, and a successful delete reply calls loadData again. loadData and the delete callback
 * both use mPersenter, so createPresenter must have run before either.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.ShopCollectionListAdpater;
import com.elmedex.shengbei.activity.model.ShopCollectionListDeleteModel;
import com.elmedex.shengbei.activity.model.ShopCollectionModel;
import com.elmedex.shengbei.activity.persenter.ShopCollectionPersenter;
import com.elmedex.shengbei.activity.persenter.ShopCollectionPersenterlmpl;
import com.elmedex.shengbei.activity.view.ShopCollectionView;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;

import java.util.HashMap;

/*店铺收藏*/
public class ShopCollectionFragment extends SuperBaseLceFragment<View, ShopCollectionModel, ShopCollectionView, ShopCollectionPersenter> implements ShopCollectionView {
    @BindView(R.id.CollectionShopList)
    RecyclerView CollectionShopList;
    @BindView(R.id.CollectionList_Image)
    RelativeLayout CollectionList_Image;
    private View view;
    private ShopCollectionPersenter mPersenter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not resolved against
        // container.
        view = inflater.inflate(R.layout.goodscollection, null);
        // Must run right after inflation: the bound fields are null until then, and
        // OnShopCollectionListCallBack uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initInject() {

    }

    @Override
    public ShopCollectionPersenter createPresenter() {
        // The assignment both keeps the presenter for later calls and returns it to the caller.
        return  mPersenter = new ShopCollectionPersenterlmpl(this);
    }

    @Override
    public void attachData(ShopCollectionModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        // The token is read from the default SharedPreferences under "Token"; if none is stored,
        // an empty string is sent as is.
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
        // Always page 1, and isRefresh is ignored, so only the first page of favourites is ever
        // requested.
        map.put("page","1");
        mPersenter.getShopCollectionList(map);
    }
    @Override
    public void OnShopCollectionListCallBack(final ShopCollectionModel model) {
              // Code 1 fills the views, code 2 does nothing and leaves them as they were, and any
              // other code shows the server's msg.
              if(model.code==1){
                  // An empty list shows the placeholder image and hides the RecyclerView; a
                  // non-empty one does the reverse.
                  if(model.data.data.size()==0){
                      CollectionList_Image.setVisibility(View.VISIBLE);
                      CollectionShopList.setVisibility(View.GONE);
                  }else{
                      CollectionList_Image.setVisibility(View.GONE);
                      CollectionShopList.setVisibility(View.VISIBLE);
                      // A new layout manager and adapter are set on every successful reply,
                      // replacing whatever the list showed before.
                      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                      CollectionShopList.setLayoutManager(layoutManager);
                      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                      ShopCollectionListAdpater adpater = new ShopCollectionListAdpater(model.data.data, getActivity());
                      // The listener captures this reply's model, so a position is resolved
                      // against the same list that was handed to the adapter.
                      adpater.setShopCollectionListDeleteCallBack(new ShopCollectionListAdpater.ShopCollectionListDeleteCallBack() {
                          @Override
                          public void CallBack(int postsion) {
                              HashMap<String, String> map = new HashMap<>();
                              map.put("token", PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("Token", ""));
                              // The store_id of the tapped row's shop and that row's type identify
                              // which favourite to remove.
                              map.put("shop_id",model.data.data.get(postsion).shop.store_id);
                              map.put("type",model.data.data.get(postsion).type);
                              mPersenter.getShopCollectionListDelete(map);
                          }
                      });
                      CollectionShopList.setAdapter(adpater);
                  }
              }else if(model.code==2){

              }else{
                  Toast.makeText(getActivity(),model.msg,Toast.LENGTH_LONG).show();
              }
    }

    @Override
    public void OnShopCollectionListDeleteCallBack(ShopCollectionListDeleteModel model) {
                // Codes 1 and 2 both count as success here; any other code only shows msg and
                // leaves the list unchanged.
                if(model.code==1||model.code==2){
                    // After a successful delete (code 2 for a mall shop, code 1 for a beauty store)
                    // the list is fetched again, which rebuilds the adapter from fresh data.
                    loadData(true);
                }else{
                    Toast.makeText(getActivity(),model.msg,Toast.LENGTH_LONG).show();
                }
    }
}
