/*
 * Lists the user's browsing footprints and offers to delete them after a confirmation dialog.
 * loadData sends the stored token with fixed paging. OnFootprintCallBack then shows either the
 * empty-state image or a new FootprintTimeAdpater over the returned list. The delete view opens a
 * dialog whose confirm button sends a delete request. A successful reply in
 * OnDeteleFootprintCallBack calls loadData again, so after a delete the screen shows the server's
 * current list.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.centerfragment.adpater.FootprintTimeAdpater;
import com.elmedex.shengbei.centerfragment.model.DeteleFootprintModel;
import com.elmedex.shengbei.centerfragment.model.FootprintModel;
import com.elmedex.shengbei.centerfragment.persenter.FootprintPersenter;
import com.elmedex.shengbei.centerfragment.persenter.FootprintPersenterlmpl;
import com.elmedex.shengbei.centerfragment.view.FootprintView;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class FootprintActivity extends SuperBaseLceActivity<View, FootprintModel, FootprintView, FootprintPersenter> implements FootprintView {
    @BindView(R.id.FootprintList)
    RecyclerView FootprintList;
    private FootprintPersenter mPersenter;
    @BindView(R.id.FootprintList_Image)
    RelativeLayout FootprintList_Image;
    @BindView(R.id.FootprintDetele)
    TextView FootprintDetele;
    /**
     * Holds the most recently built dialog; both button listeners dismiss through this field.
     */
    private Dialog  dialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.footprint);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getInitView();
    }

    @Override
    protected void initInject() {

    }

    @OnClick({R.id.FootprintBack, R.id.FootprintDetele})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.FootprintBack:
                finish();
                break;
            case R.id.FootprintDetele:
                // Each click builds and shows a new dialog, replacing the reference in the dialog
                // field.
                getDialog();
                break;
        }
    }
    @Override
    public FootprintPersenter createPresenter() {
        mPersenter = new FootprintPersenterlmpl(this);
        return mPersenter;
    }

    public void getInitView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        FootprintList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpaceItemDecoration decoration = new SpaceItemDecoration(0, 20);
        FootprintList.addItemDecoration(decoration);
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
    public void attachData(FootprintModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Always requests page 1 with 10 entries.
        HashMap<String, String> map = new HashMap<>();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FootprintActivity.this.getApplicationContext());
        String Token = preferences.getString("Token", "");
        map.put("token", Token);
        map.put("os","android");
        map.put("page","1");
        map.put("page_size","10");
        mPersenter.getFootprintData(map);
    }

    @Override
    public void OnFootprintCallBack(FootprintModel footprintModel) {
        // Code 1 means success. Other codes show the server's msg and leave the views as they are.
        if (footprintModel.code == 1) {
            // A null or empty list hides the RecyclerView and shows the empty-state image. Any
            // earlier adapter stays attached but is not visible.
            if (footprintModel.data == null || footprintModel.data.size() == 0) {
                FootprintList_Image.setVisibility(View.VISIBLE);
                FootprintList.setVisibility(View.GONE);
            } else {
                FootprintList_Image.setVisibility(View.GONE);
                FootprintList.setVisibility(View.VISIBLE);
                // A new adapter is created for each reply and replaces any earlier one.
                FootprintTimeAdpater adpater = new FootprintTimeAdpater(getApplicationContext(), footprintModel.data);
                FootprintList.setAdapter(adpater);
            }
        } else {
            Toast.makeText(getApplicationContext(), footprintModel.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnDeteleFootprintCallBack(DeteleFootprintModel deteleFootprintModel) {
        if(deteleFootprintModel.code==1){
            // The list is fetched from the server again rather than edited in place. On failure
            // the old list stays on screen under a toast.
            loadData(true);
        }else{
            Toast.makeText(getApplicationContext(),deteleFootprintModel.msg,Toast.LENGTH_LONG).show();
        }
    }

    public void getDialog() {
        dialog = new Dialog(this,R.style.dialog);
        dialog.setContentView(R.layout.detelefootprint);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        TextView DeteleFootprint_Cancel = (TextView) dialog.findViewById(R.id.DeteleFootprint_Cancel);
        TextView DeteleFootprint_Sure = (TextView) dialog.findViewById(R.id.DeteleFootprint_Sure);
        DeteleFootprint_Sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete request carries only the token and os, with no entry ids.
                HashMap<String, String> map = new HashMap<>();
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FootprintActivity.this.getApplicationContext());
                String Token = preferences.getString("Token", "");
                map.put("token", Token);
                map.put("os","android");
                mPersenter.getDeteleFootprintData(map);
                // The dialog closes as soon as the request is handed to the presenter, before any
                // reply arrives.
                dialog.dismiss();
            }
        });
        DeteleFootprint_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
