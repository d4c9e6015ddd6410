/*
 * Loads the recruit page into a WebView, then reacts to two buttons: Back finishes the activity,
 * and Submit sends the stored token through the presenter held in mPersenter. Replies arrive in
 * OnFaceOnlineVerifyCallBack, and failures arrive in showError. Submit relies on createPresenter
 * having already run, because that is where mPersenter is set. Of the load-content-error hooks,
 * only showError and the callback do anything; the loading, content, empty, attach and load hooks
 * are left empty.
 */
package com.elmedex.shengbei.faceverify;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.faceverify.model.FaceOnlineVerifyModel;
import com.elmedex.shengbei.faceverify.persenter.FaceOnlineVerifyPersenter;
import com.elmedex.shengbei.faceverify.persenter.FaceOnlineVerifyPersenterlmpl;
import com.elmedex.shengbei.faceverify.view.FaceOnlineVerifyView;

import java.util.HashMap;

/**
 * Beautician application: shows the recruit page of the "Url" extra; applying sends the token and,
 * on success, opens the verification page the server returns.
 */
public class AppayDresserActivity extends SuperBaseLceActivity<View, FaceOnlineVerifyModel, FaceOnlineVerifyView, FaceOnlineVerifyPersenter> implements FaceOnlineVerifyView {
    @BindView(R.id.AppayDresser_Content)
    WebView AppayDresser_Content;
    private FaceOnlineVerifyPersenter mPersenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appaydresser);
        ButterKnife.bind(this);
        // Scripts run in the page, and the plain WebViewClient keeps link navigation inside this
        // WebView instead of handing it to a browser.
        AppayDresser_Content.getSettings().setJavaScriptEnabled(true);
        AppayDresser_Content.setWebViewClient(new WebViewClient());
        AppayDresser_Content.loadUrl(getIntent().getStringExtra("Url"));
    }

    @Override
    protected void initInject() {

    }

    @Override
    public FaceOnlineVerifyPersenter createPresenter() {
        mPersenter = new FaceOnlineVerifyPersenterlmpl(this);
        return mPersenter;
    }

    @OnClick({R.id.AppayDresserBack, R.id.AppayDresser_Submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.AppayDresserBack:
                finish();
                break;
            case R.id.AppayDresser_Submit:
                HashMap<String, String> map = new HashMap<>();
                // With no Token saved, the request still goes out, carrying an empty string as the
                // token.
                map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
                mPersenter.getFaceOnlineVerifyData(map);
                break;
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Fixed Chinese message saying the application submission failed; the Throwable itself is
        // not shown.
        Toast.makeText(getApplicationContext(), "提交申请失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void attachData(FaceOnlineVerifyModel data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void OnFaceOnlineVerifyCallBack(FaceOnlineVerifyModel model) {
        // Code 1 opens the verification page and closes this one; any other code shows the msg.
        if (model.code == 1) {
            Intent intent = new Intent(getApplicationContext(), VerificationResultActivity.class);
            // identify_url is read from data without a null check, so a code-1 reply has to carry
            // a data object.
            intent.putExtra("Url", model.data.identify_url);
            startActivity(intent);
            // Finishing here removes this page from the back stack, so Back on the result page
            // does not return to it.
            finish();
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }
    }
}
