/*
 * Shows a fan summary and the first page of a fan list for the logged-in user. The presenter is
 * created in createPresenter and kept in mPersenter. loadData sends two token-carrying requests
 * through it, and the replies come back through FansInformation and FansList. A response code of 1
 * fills the screen, code 2 opens LoginActivity from the summary reply, and other codes show the
 * server message in a toast.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.FansAdpater;
import com.elmedex.shengbei.activity.model.FansListModel;
import com.elmedex.shengbei.activity.model.FansModel;
import com.elmedex.shengbei.activity.persenter.FansPersenter;
import com.elmedex.shengbei.activity.persenter.FansPersenterlmpl;
import com.elmedex.shengbei.activity.view.FansView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;

import java.util.HashMap;

public class FansActivity extends SuperBaseLceActivity<View,FansModel,FansView,FansPersenter> implements FansView {

    /**
     * Assigned only in createPresenter, and loadData dereferences it, so createPresenter must have
     * run before any load.
     */
    private FansPersenter mPersenter;
    @BindView(R.id.FansList)
    RecyclerView FansList;
    @BindView(R.id.FansFirstSubinvitetotal)
    TextView FansFirstSubinvitetotal;
    @BindView(R.id.FansFirstSubtotal)
    TextView FansFirstSubtotal;
    @BindView(R.id.FansTodaySubTotal)
    TextView FansTodaySubTotal;
    @BindView(R.id.FansFirstSubvipTotal)
    TextView FansFirstSubvipTotal;
    @BindView(R.id.FansSubtotal)
    TextView FansSubtotal;

    /**
     * Created in onCreate and attached to FansList; FansList hands each successful page of entries
     * to it.
     */
    FansAdpater adpater;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fans);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Stops the list from passing nested scroll events to a scrolling parent.
        FansList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        FansList.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adpater=new FansAdpater(getApplicationContext());
        FansList.setAdapter(adpater);
    }

    @Override
    protected void initInject() {

    }

    @Override
    public FansPersenter createPresenter() {
        mPersenter = new FansPersenterlmpl(this);
        return mPersenter;
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(FansModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Two separate maps are built. The summary request carries only the token, and the list
        // request also fixes page to 1, so only the first page is asked for here. The token is
        // read from default shared preferences under the key Token, with an empty default.
        HashMap<String,String> map=new HashMap<String,String>();
        map.put("token",PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
        mPersenter.getFansInformation(map);

        HashMap<String,String> mapList=new HashMap<String,String>();
        mapList.put("token",PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token",""));
        mapList.put("page","1");
        mPersenter.getFansList(mapList);
    }

    /**
     * 粉丝信息界面
     * @param model
     */
    @Override
    public void FansInformation(FansModel model) {
        // Code 1 writes the five counters, each followed by 人; code 2 starts LoginActivity without
        // finishing this screen; any other code shows model.msg in a long toast.
        if(model.code==1){
            FansSubtotal.setText("总人数"+model.data.subtotal+"人");
            FansFirstSubvipTotal.setText("直属合伙人"+model.data.firstsubviptotal+"人");
            FansTodaySubTotal.setText(model.data.todaysubtotal+"人");
            FansFirstSubtotal.setText(model.data.firstsubtotal+"人");
            FansFirstSubinvitetotal.setText(model.data.firstsubinvitetotal+"人");
        }else if(model.code==2){
            Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
            startActivity(intent);
        }else{
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 粉丝列表
     * @param model
     */
    @Override
    public void FansList(FansListModel model) {
        if(model.code==1){
            // Only code 1 passes the entries to the adapter through getAddData; codes other than 1
            // and 2 show model.msg.
            adpater.getAddData(model.data.list);
        }else if(model.code==2){

        }else{
            Toast.makeText(getApplicationContext(),model.msg,Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.FansBack)
    public void OnBack(){
        // Wired to the FansBack view through the binding class.
        finish();
    }
}
