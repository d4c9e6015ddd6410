/*
 * Shows one system notification's detail. loadData reads the message id from the intent and sends
 * it with the stored token. On code 1 the callback sets the alert as the title and renders the
 * content HTML, wrapped by getHtmlData, in a WebView. Code 2 opens login, and any other code shows
 * the server message.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.activity.model.SystemNotificationDetalisModel;
import com.elmedex.shengbei.activity.persenter.SystemNotificationDetalisPersenter;
import com.elmedex.shengbei.activity.persenter.SystemNotificationDetalisPersenterlmpl;
import com.elmedex.shengbei.activity.view.SystemNotificationDetalisView;
import com.elmedex.shengbei.base.SuperBaseLceActivity;
import com.elmedex.shengbei.login.LoginActivity;

import java.util.HashMap;

/**
 * Presenter-backed screen that fills its title and WebView only after the presenter reports a
 * result.
 */
public class SystemNotificationDetalisActivity extends SuperBaseLceActivity<View, SystemNotificationDetalisModel, SystemNotificationDetalisView, SystemNotificationDetalisPersenter> implements SystemNotificationDetalisView {

    @BindView(R.id.SystemNotificationDetalisTitle)
    TextView SystemNotificationDetalisTitle;
    @BindView(R.id.SystemNotificationDetalis)
    WebView SystemNotificationDetalis;
    private String MassageID;
    private SystemNotificationDetalisPersenter mPersenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.systemnotificationdetalis);
        ButterKnife.bind(this);

    }

    @Override
    protected void initInject() {

    }

    @Override
    public SystemNotificationDetalisPersenter createPresenter() {
        mPersenter = new SystemNotificationDetalisPersenterlmpl(this);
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
    public void attachData(SystemNotificationDetalisModel model) {

    }


    @Override
    public void loadData(boolean isRefresh) {
        // Read when loading starts, not in initInject; the value is null if the "MassageID" extra
        // is absent and is sent as push_msg_id.
        MassageID = getIntent().getStringExtra("MassageID");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", ""));
        map.put("push_msg_id", MassageID);
        mPersenter.getSystemNotificationDetalisData(map);
    }

    @Override
    public void OnSystemNotificationDetalisCallBack(SystemNotificationDetalisModel model) {
        if (model.code == 1) {
            SystemNotificationDetalisTitle.setText(model.data.alert);
            // On older versions the layout algorithm falls back to NORMAL.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {// TEXT_AUTOSIZING 需要 API 19 及以上
                SystemNotificationDetalis.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            } else {
                SystemNotificationDetalis.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            // The HTML is loaded from a string with about:blank as the base, so relative links and
            // images in the content have no host to resolve against.
            SystemNotificationDetalis.loadDataWithBaseURL("about:blank", getHtmlData(model.data.content), "text/html", "utf-8", null);

        } else if (model.code == 2) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), model.msg, Toast.LENGTH_LONG).show();
        }


    }

    /**
     * 获取美化后的html内容
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport fits the page to the device width and disables zoom. The img rule caps
        // images at 100% of that width and keeps their aspect ratio, so wide pictures do not force
        // sideways scrolling.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>img{max-width: " +
                "100%; width:auto; height:auto!important;}" +
                "</style></head>";
        // The body is inserted as is, so the server content is treated as markup; a null body
        // becomes the text "null" through string concatenation.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Bound to the back button in this screen's layout.
     */
    @OnClick(R.id.SystemNotificationDetalisBack)
    public void OnBack(View view) {
        finish();
    }
}
