/*
 * Shows a list of messages: it lays out a vertical RecyclerView, asks its presenter for messages,
 * and switches between the list and an empty-state view depending on the reply. createPresenter
 * stores the presenter it builds in mPersenter, which loadData needs in order to send the request.
 * loadData builds a parameter map from the stored token and a fixed platform value. The
 * presenter's answer comes back through OnMessageCallBack, the only place that changes view
 * visibility or sets the adapter; the overridden loading, content, error, empty and attachData
 * hooks are empty. Clicks close the screen or open SystemNotificationActivity.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.adpater.MessageAdpater;
import com.elmedex.shengbei.activity.adpater.MessageModel;
import com.elmedex.shengbei.activity.persenter.MessagePersenter;
import com.elmedex.shengbei.activity.persenter.MessagePersenterlmpl;
import com.elmedex.shengbei.activity.view.MessageView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.widget.SpaceItemDecoration;

import java.util.HashMap;

public class MessageActivity extends SuperBaseLceActivity<View, MessageModel, MessageView, MessagePersenter>
        implements MessageView {
    /**
     * Empty-state view, shown instead of MassageList when no messages come back.
     */
    @BindView(R.id.FootprintList_Image)
    RelativeLayout FootprintList_Image;
    @BindView(R.id.MassageList)
    RecyclerView MassageList;
    @BindView(R.id.MessageSystem)
    RelativeLayout MessageSystem;
    /**
     * Set by createPresenter; loadData dereferences it, so it must exist before data is requested.
     */
    private MessagePersenter mPersenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        super.setContentView(R.layout.message);
        ButterKnife.bind(this);
        // On Lollipop and later, content is drawn behind a transparent status bar; the stable flag
        // keeps layout insets fixed while the system bars change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Runs after binding, because getInitView uses MassageList.
        getInitView();
    }

    @Override
    protected void initInject() {

    }

    @Override
    public MessagePersenter createPresenter() {
        mPersenter = new MessagePersenterlmpl(this);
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
    public void attachData(MessageModel data) {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        HashMap<String, String> map = new HashMap<>();
        // The token falls back to an empty string when no Token preference is stored, so the
        // request is still sent.
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("os", "android");
        mPersenter.getMessageData(map);
    }

    public void getInitView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        MassageList.setLayoutManager(layoutManager);
        MassageList.addItemDecoration(new SpaceItemDecoration(0, 2));


    }

    /**
     * One handler serves both views and picks the action from the clicked view's id.
     */
    @OnClick({R.id.MessageBack, R.id.MessageSystem})
    public void OnClcik(View view) {
        switch (view.getId()) {
            case R.id.MessageBack:
                finish();
                break;
            case R.id.MessageSystem:
                Intent intent1 = new Intent(getApplicationContext(), SystemNotificationActivity.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void OnMessageCallBack(MessageModel model) {
        // A code of 1 counts as success; any other code only shows the returned msg as a toast and
        // leaves the views as they were.
        if (model.code == 1) {
            // Null data and an empty list are treated the same way: both show the empty-state view
            // and hide the list.
            if (model.data != null && model.data.size() != 0) {
                FootprintList_Image.setVisibility(View.GONE);
                MassageList.setVisibility(View.VISIBLE);
                // A new adapter is built on every successful callback and replaces any earlier
                // one.
                MessageAdpater adpater = new MessageAdpater(this, model.data);
                MassageList.setAdapter(adpater);
            } else {
                FootprintList_Image.setVisibility(View.VISIBLE);
                MassageList.setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }

    }
}
