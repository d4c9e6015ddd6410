/*
 * Lists the user's system notifications. loadData sends the stored token to the presenter. On code
 * 1 the callback shows model.data in a vertical list, code 2 opens the login screen, and any other
 * code shows the server message. The back button closes the screen.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.SystemNotificationAdpater;
import com.elmedex.shengbei.activity.model.SystemNotificationModel;
import com.elmedex.shengbei.activity.persenter.SystemNotificationPersenter;
import com.elmedex.shengbei.activity.persenter.SystemNotificationPersenterlmpl;
import com.elmedex.shengbei.activity.view.SystemNotificationView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;

import java.util.HashMap;

/**
 * Presenter-backed screen that builds its list only after the presenter reports a result.
 */
public class SystemNotificationActivity extends SuperBaseLceActivity<View, SystemNotificationModel, SystemNotificationView, SystemNotificationPersenter> implements SystemNotificationView {

    @BindView(R.id.SystemNotificationList)
    RecyclerView SystemNotificationList;
    private SystemNotificationPersenter mPersenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.systemnotification);
        ButterKnife.bind(this);

    }

    @Override
    protected void initInject() {

    }

    @Override
    public SystemNotificationPersenter createPresenter() {
        mPersenter = new SystemNotificationPersenterlmpl(this);
        return mPersenter;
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
    public void attachData(SystemNotificationModel model) {

    }

    /**
     * The request carries only the saved token, or an empty string when none is stored.
     */
    @Override
    public void loadData(boolean isRefresh) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        mPersenter.getSystemNotificationData(map);
    }

    @Override
    public void OnSystemNotificationCallBack(SystemNotificationModel model) {
        if (model.code == 1) {
            // A new layout manager and adapter are created on each successful callback, so a
            // repeated load replaces the list instead of appending to it.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            SystemNotificationList.setLayoutManager(layoutManager);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            SystemNotificationAdpater adpater = new SystemNotificationAdpater(getApplicationContext(), model.data);
            SystemNotificationList.setAdapter(adpater);
        } else if (model.code == 2) {
            // Code 2 opens the login screen on top of this one without finishing it, so backing
            // out of login returns here.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Bound to the header's back button through SystemNotificationActivity_ViewBinding.
     */
    @OnClick(R.id.SystemNotificationBack)
    public void OnBack(View view) {
        finish();
    }
}
