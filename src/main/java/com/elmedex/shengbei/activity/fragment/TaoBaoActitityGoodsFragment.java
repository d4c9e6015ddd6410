/*
 * Shows one category's goods in a two-column grid with pull-to-refresh and load-more paging.
 * onCreateView reads the category ID, price cap and sales sort from the arguments, binds the views
 * and sets up the grid and listeners. loadData sends these values with PAGE to the presenter. TYPE
 * records which action started the request, and OnDataCallBack uses it to append or replace the
 * adapter's items. showError closes both indicators and, for a failed load-more, takes back the
 * page step.
 */
package com.elmedex.shengbei.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.GoodListModel;
import com.elmedex.shengbei.activity.persenter.GoodListPersenter;
import com.elmedex.shengbei.activity.persenter.GoodListPersenterlmpl;
import com.elmedex.shengbei.activity.view.GoodListView;
import com.elmedex.shengbei.fragment.SuperBaseLceFragment;
import com.elmedex.shengbei.home.adpater.ClassifyGoodsListAdpater;
import com.elmedex.shengbei.home.model.ClassifyGoodsListModel;
import com.elmedex.shengbei.widget.SpaceItemDecoration1;

import java.util.HashMap;

/*单个分类的商品列表*/
@SuppressLint("ValidFragment")
public class TaoBaoActitityGoodsFragment extends SuperBaseLceFragment<View, GoodListModel, GoodListView, GoodListPersenter> implements GoodListView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.TaoBaoActitityGoods_GoodsList)
    RecyclerView TaoBaoActitityGoods_GoodsList;
    @BindView(R.id.TaoBaoActitityGoods_Smart)
    SmartRefreshLayout TaoBaoActitityGoods_Smart;
    private View view;
    private GoodListPersenter mPersenter;
    private ClassifyGoodsListAdpater adpater;
    private String Name="";
    private String ID="";
    /**
     * Page numbers start at 1; onRefresh resets to 1 and onLoadmore adds 1 before each request.
     */
    private int PAGE=1;
    private String  Price="";
    private String SALES="";
    /**
     * One of "NORMAL" (first load), "REFRESH" or "MORE"; once changed by a gesture it is only set
     * again by another gesture.
     */
    private String TYPE="NORMAL";

    /*系统重建时使用，参数从arguments中读回*/
    public TaoBaoActitityGoodsFragment() {
    }

    /**
     * The values go into the arguments bundle as well as the fields, because onCreateView reads
     * them back from the bundle.
     */
    @SuppressLint("ValidFragment")
    public TaoBaoActitityGoodsFragment(String ID, String Price, String SALES) {
       this.ID=ID;
       this.Price=Price;
       this.SALES=SALES;
       Bundle args=new Bundle();
       args.putString("ID",ID);
       args.putString("Price",Price);
       args.putString("SALES",SALES);
       setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Overwriting the fields from the arguments lets an instance built by the no-arg
        // constructor get the same values.
        ID=getArguments().getString("ID");
        Price=getArguments().getString("Price");
        SALES=getArguments().getString("SALES");
        // attachToRoot is false, so the fragment machinery adds the view to its container.
        view = inflater.inflate(R.layout.taobaoactititygoodsgragment, null, false);
        ButterKnife.bind(this, view);
        getInitView();
        return view;

    }

    @Override
    public void showLoading(boolean isRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable throwable, boolean isRefresh) {
        // The views may already be unbound when a late error arrives, hence the null check.
        if(TaoBaoActitityGoods_Smart!=null){
            TaoBaoActitityGoods_Smart.finishRefresh();
            TaoBaoActitityGoods_Smart.finishLoadmore();
        }
        // Undoes onLoadmore's step: if page 3 was requested after page 2 and failed, PAGE returns
        // to 2, so the next pull asks for 3 again.
        if(TYPE.equals("MORE")){
            PAGE=PAGE-1;
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    protected void initInject() {

    }

    @Override
    public GoodListPersenter createPresenter() {
        return  mPersenter = new GoodListPersenterlmpl(this);
    }

    @Override
    public void attachData(GoodListModel model) {

    }

    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String, String> listmap = new HashMap<>();
        // Other sort flags are fixed at "0" and second_cat_id is empty; only sort_volume and
        // max_price vary, taken from SALES and Price.
        listmap.put("cat_id", ID);
        listmap.put("second_cat_id", "");
        listmap.put("sort_coupon_amount", "0");
        listmap.put("sort_volume",SALES);
        listmap.put("newest", "0");
        listmap.put("sort_price", "0");
        listmap.put("page", PAGE+"");
        // Six items per page, so a page fills three rows of the two-column grid.
        listmap.put("page_size", "6");
        listmap.put("max_price",Price);
        listmap.put("os", "android");
        mPersenter.getData(listmap);
    }

    /*初始化控件*/
    public void getInitView() {
        // This fragment handles both gestures itself through onRefresh and onLoadmore.
        TaoBaoActitityGoods_Smart.setOnRefreshListener(this);
        TaoBaoActitityGoods_Smart.setOnLoadmoreListener(this);
        adpater=new ClassifyGoodsListAdpater(getActivity());
        TaoBaoActitityGoods_GoodsList.setAdapter(adpater);
        TaoBaoActitityGoods_GoodsList.setNestedScrollingEnabled(false);
        // Two spans per row; the decoration is given the same column count.
        GridLayoutManager ms = new GridLayoutManager(getActivity(), 2);
        TaoBaoActitityGoods_GoodsList.setLayoutManager(ms);
        TaoBaoActitityGoods_GoodsList.addItemDecoration(new SpaceItemDecoration1(20, 2));
    }

    @Override
    public void OnDataCallBack(ClassifyGoodsListModel model) {
            Log.i("aaa",model.data.data.size()+"");
            // A load-more reply appends; an empty page only shows a toast and PAGE is kept, so
            // page 4 coming back empty makes the next pull ask for page 5.
            if(TYPE.equals("MORE")){
               if(TaoBaoActitityGoods_Smart!=null){
                   TaoBaoActitityGoods_Smart.finishLoadmore();
               }
                if(model.data.data.size()==0){
                    Toast.makeText(getActivity(),"没有数据",Toast.LENGTH_LONG).show();
                }else{
                    adpater.getMore(model.data.data);
                }
            }else if(TYPE.equals("REFRESH")){
                if(TaoBaoActitityGoods_Smart!=null){
                    TaoBaoActitityGoods_Smart.finishRefresh();
                }
                // An empty first page hides the whole refresh layout; otherwise the adapter's
                // items are replaced with this page.
                if(model.data.data.size()==0){
                    TaoBaoActitityGoods_Smart.setVisibility(View.GONE);
                }else{
                    TaoBaoActitityGoods_Smart.setVisibility(View.VISIBLE);
                    adpater.getRefresh(model.data.data);
                }
            }else if(TYPE.equals("NORMAL")){
                if(TaoBaoActitityGoods_Smart!=null){
                    TaoBaoActitityGoods_Smart.finishRefresh();
                }
                if(model.data.data.size()==0){
                    TaoBaoActitityGoods_Smart.setVisibility(View.GONE);
                }else{
                    TaoBaoActitityGoods_Smart.setVisibility(View.VISIBLE);
                    adpater.getRefresh(model.data.data);
                }
            }
    }

    /*下来刷新*/
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Setting TYPE before the request makes the reply replace the items rather than append
        // them.
        TYPE="REFRESH";
        PAGE=1;
        loadData(true);
    }

    /*上拉加载*/
    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        TYPE="MORE";
        // PAGE is advanced before the request; showError rolls it back if the request fails.
        PAGE=PAGE+1;
        loadData(true);
    }
    HashMap<String, String> map = new HashMap<>();
}
