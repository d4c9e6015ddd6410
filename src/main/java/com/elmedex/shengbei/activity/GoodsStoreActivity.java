/*
 * Shows one shop: a header with logo, name and score, a banner pager, and a two-column grid of the
 * shop's goods with pull-to-refresh and pull-up paging. loadData reads the "ShopID" extra and
 * sends two requests through the presenter, one for shop details and one for the first goods page.
 * Their results come back separately, to OnGoodsStoreDataCallBack and
 * OnGoodsStoreGoodsListCallBack. PAGE and TYPE are shared between the gesture handlers and the
 * goods callback, which uses TYPE to append or replace items and rolls PAGE back when a load-more
 * fails. The collect button sends a further request, whose result is handled in
 * OnGoodsStoreCollectionCallBack.
 */
package com.elmedex.shengbei.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.DiscountGoodsStoreApater;
import com.elmedex.shengbei.activity.adpater.GoodsStorePicAdpater;
import com.elmedex.shengbei.activity.model.GoodsStoreCollectionModel;
import com.elmedex.shengbei.activity.model.GoodsStoreGoodsModel;
import com.elmedex.shengbei.activity.model.GoodsStoreModel;
import com.elmedex.shengbei.activity.persenter.GoodsStorePersenter;
import com.elmedex.shengbei.activity.persenter.GoodsStorePersenterlmpl;
import com.elmedex.shengbei.activity.view.GoodsStoreView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.utils.ImageOptions;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.HashMap;

public class GoodsStoreActivity extends SuperBaseLceActivity<View, GoodsStoreModel, GoodsStoreView, GoodsStorePersenter> implements GoodsStoreView, OnRefreshListener, OnLoadmoreListener {

  @BindView(R.id.GoodsStore_Image) ImageView GoodsStore_Image;
  @BindView(R.id.GoodsStore_Name) TextView GoodsStore_Name;
  @BindView(R.id.GoodsStore_Evaluate) TextView GoodsStore_Evaluate;
  @BindView(R.id.GoodsStore_FansNum) TextView GoodsStore_FansNum;
  @BindView(R.id.GoodsStore_MonthSales) TextView GoodsStore_MonthSales;
  @BindView(R.id.GoodsStore_Pager) ViewPager GoodsStore_Pager;
  @BindView(R.id.GoodsStore_Collection) TextView GoodsStore_Collection;
  @BindView(R.id.GoodsStore_List) RecyclerView GoodsStore_List;
  @BindView(R.id.GoodsStore_Smart) SmartRefreshLayout GoodsStore_Smart;
  @BindView(R.id.loadingView) RelativeLayout loadingView;
  private GoodsStorePersenter mPersenter;
  /**
   * Screen width in pixels. initInject sets it, and it is used to size the banner pager.
   */
  private int width;
  private String ShopID;
  private DiscountGoodsStoreApater apater;
  /**
   * "NORMAL" for the initial load, "REFRESH" after a pull-down and "MORE" after a pull-up; the
   * goods callback reads it.
   */
  private String TYPE="NORMAL";
  /**
   * 1-based goods page. onRefresh resets it to 1, and onLoadmore adds one before requesting.
   */
  private int PAGE=1;
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.goodstore);
    ButterKnife.bind(this);
    // Runs after ButterKnife.bind because getInitView configures the bound views.
    getInitView();
  }

  public void getInitView(){
    GoodsStore_Smart.setOnRefreshListener(this);
    GoodsStore_Smart.setOnLoadmoreListener(this);
    // Turns off nested scrolling for the grid, so it does not dispatch nested scroll events to its
    // parents.
    GoodsStore_List.setNestedScrollingEnabled(false);
    // Two items per row.
    GridLayoutManager ms=new GridLayoutManager(getApplicationContext(),2);
    GoodsStore_List.setLayoutManager(ms);
    GoodsStore_List.addItemDecoration(new SpaceItemDecoration1(15,2));
    apater=new DiscountGoodsStoreApater(getApplicationContext());
    GoodsStore_List.setAdapter(apater);
  }
  @Override
  protected void initInject() {
    WindowManager wm = (WindowManager) getSystemService(getApplicationContext().WINDOW_SERVICE);
    // This must run before the store-data callback, or the banner height is computed from a width
    // of 0.
    width = wm.getDefaultDisplay().getWidth();
  }

  @Override
  public GoodsStorePersenter createPresenter() {
    return mPersenter=new GoodsStorePersenterlmpl(this);
  }

  @Override
  public void showLoading(boolean isRefresh) {

  }

  @Override
  public void showContent() {

  }

  @Override
  public void showError(Throwable throwable, boolean isRefresh) {

  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void attachData(GoodsStoreModel model) {

  }

  @Override
  public void loadData(boolean isRefresh) {
    // ShopID is stored here and reused by onLoadmore, onRefresh and the collect click, so those
    // send a null shop_id if they run before this.
    ShopID=getIntent().getStringExtra("ShopID");
    HashMap<String, String> map=new HashMap<>();
    map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
    map.put("shop_id",ShopID);
    // Shop details and the goods list are separate requests, each answered by its own callback.
    mPersenter.getGoodsStoreData(map);
    HashMap<String, String> goodsmap=new HashMap<>();
    goodsmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
    goodsmap.put("shop_id",ShopID);
    goodsmap.put("page",""+PAGE);
    mPersenter.getGoodsStoreGoodsListData(goodsmap);
  }

  @Override
  public void OnGoodsStoreDataCallBack(GoodsStoreModel model) {
    // The loading overlay is hidden on every result, success or not.
    loadingView.setVisibility(View.GONE);
    if (model.code==1){
      // The header is filled only when detail is present; the banner setup below runs either way.
      if (model.data.detail!=null){
        // The logo value is appended to a fixed image host prefix to form the URL.
        ImageLoader.getInstance().displayImage("https://images.example/"+model.data.detail.logo,GoodsStore_Image, ImageOptions.options());
        GoodsStore_Name.setText(model.data.detail.name);
        GoodsStore_Evaluate.setText("评分"+model.data.detail.shop_score);
      }
      // The cast requires the pager's parent to be a LinearLayout; any other parent throws
      // ClassCastException.
      LinearLayout.LayoutParams linearParams= (LinearLayout.LayoutParams) GoodsStore_Pager.getLayoutParams(); //取控件当前的布局参数
      // The banner is half of the width minus 40; for example, a 1080-pixel screen gives
      // (1080-40)/2 = 520 pixels.
      linearParams.height=(width-40)/2;
      GoodsStore_Pager.setLayoutParams(linearParams);
      GoodsStorePicAdpater adpater=new GoodsStorePicAdpater(getApplicationContext(),GoodsStore_Pager,model.data.banner);
      GoodsStore_Pager.setAdapter(adpater);
      // Keeps two pages alive on each side. Together with the 120-pixel margin and unclipped
      // children, this lets neighbouring banners draw outside the pager's bounds.
      GoodsStore_Pager.setOffscreenPageLimit(2);
      GoodsStore_Pager.setPageMargin(120);
      GoodsStore_Pager.setClipChildren(false);
      GoodsStore_Pager.setCurrentItem(0);
    }else {
      Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void OnGoodsStoreCollectionCallBack(GoodsStoreCollectionModel model) {
    // Only code 1 reports success. Code 2 is passed over with no message, and any other code shows
    // the server's msg.
    if (model.code==1){
      Toast.makeText(getApplicationContext(),"收藏成功",Toast.LENGTH_LONG).show();
    }else if (model.code==2){
    }else {
      Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void OnGoodsStoreGoodsListCallBack(GoodsStoreGoodsModel model) {
    if (model.code==1){
      // On load-more, an empty page leaves the grid as it is and shows a toast; otherwise the new
      // items are appended.
      if (TYPE.equals("MORE")){//上拉加载
        if (GoodsStore_Smart!=null){
          GoodsStore_Smart.finishLoadmore();
        }
        if (model.data.data.size()==0){
          Toast.makeText(getApplicationContext(),"没有数据",Toast.LENGTH_LONG).show();
        }else {
          apater.getMoreData(model.data.data);
        }
      }else if (TYPE.equals("REFRESH")){
        if (GoodsStore_Smart!=null){
          GoodsStore_Smart.finishRefresh();
        }
        apater.getRefreshData(model.data.data);
      }else if (TYPE.equals("NORMAL")){
        if (GoodsStore_Smart!=null){
          GoodsStore_Smart.finishRefresh();
        }
        apater.getRefreshData(model.data.data);
      }
    }else if (model.code==2){
      // Code 2 only resets the indicators and shows nothing to the user.
      finishFailedGoodsLoad();
    }else{
      finishFailedGoodsLoad();
      Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Both indicators are finished, since this does not check which one is active. PAGE is rolled
   * back only for a failed load-more: for example, 3 goes back to 2, so the next pull retries page
   * 3.
   */
  private void finishFailedGoodsLoad(){
    if (GoodsStore_Smart!=null){
      GoodsStore_Smart.finishRefresh();
      GoodsStore_Smart.finishLoadmore();
    }
    if (TYPE.equals("MORE")){
      PAGE=PAGE-1;
    }
  }

  @OnClick({R.id.GoodsStoreBack, R.id.GoodsStore_Collection})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.GoodsStoreBack:
        finish();
        break;
      // Builds the collect request using the shop id that loadData stored.
      case R.id.GoodsStore_Collection://收藏
        HashMap<String, String> map=new HashMap<>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
        map.put("shop_id",ShopID);
        map.put("type","30");
        mPersenter.getGoodsStoreCollection(map);
        break;
    }
  }

  @Override
  public void onLoadmore(RefreshLayout refreshlayout) {
    TYPE="MORE";
    // Advanced before the request, so that finishFailedGoodsLoad can undo it if the load fails.
    PAGE=PAGE+1;
    HashMap<String, String> goodsmap=new HashMap<>();
    goodsmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
    goodsmap.put("shop_id",ShopID);
    goodsmap.put("page",""+PAGE);
    mPersenter.getGoodsStoreGoodsListData(goodsmap);
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    // Only the goods list is reloaded; the header and banner keep the result of the first details
    // request.
    TYPE="REFRESH";
    PAGE=1;
    HashMap<String, String> goodsmap=new HashMap<>();
    goodsmap.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
    goodsmap.put("shop_id",ShopID);
    goodsmap.put("page",""+PAGE);
    mPersenter.getGoodsStoreGoodsListData(goodsmap);
  }
}
