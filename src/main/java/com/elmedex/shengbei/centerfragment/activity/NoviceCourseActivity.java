/*
 * Shows a web page, given by the "Url" extra, in a WebView under a title taken from the "Title"
 * extra. Both back views close the screen, and links tapped in the page load in the same WebView.
 */
package com.elmedex.shengbei.centerfragment.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmedex.shengbei.R;

public class NoviceCourseActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.NoviceCourse_Content)
    WebView NoviceCourse_Content;
    private String Url;
    private String title = "新手教程";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.novicecourse);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ButterKnife.bind(this);
        Url = getIntent().getStringExtra("Url");
        // Overwrites the default title. A missing extra gives null, and getInitView then leaves
        // the layout's own title text in place.
        title = getIntent().getStringExtra("Title");
        getInitView();
    }

    @OnClick({R.id.NoviceCourse_Back, R.id.tv_back})
    public void OnClick(View V) {
        switch (V.getId()) {
            case R.id.NoviceCourse_Back:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    public void getInitView() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        WebSettings settings = NoviceCourse_Content.getSettings();
        // The cache is bypassed, so every visit loads the page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        // These are the settings of the same WebView as above; these lines add zoom controls and
        // fit-to-width display.
        WebSettings webSettings = NoviceCourse_Content.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//设置使用内置的缩放控制机制
        webSettings.setDisplayZoomControls(true);//设置是否显示缩放控制机制
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);  //将图片调整到适应webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        NoviceCourse_Content.loadUrl(Url);
        NoviceCourse_Content.setWebViewClient(new WebViewClient() {
            //通过覆盖shouldOverrideUrlLoading来处理网页中a标记的点击事件
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
