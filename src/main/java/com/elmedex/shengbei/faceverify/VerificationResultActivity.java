/*
 * Plain AppCompatActivity with no presenter. After ButterKnife binds its WebView, it turns on
 * scripts, keeps navigation inside the WebView and loads the address the caller passed in.
 */
package com.elmedex.shengbei.faceverify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;

/**
 * Shows the verification status page whose URL comes in the "Url" extra.
 */
public class VerificationResultActivity extends AppCompatActivity {
    @BindView(R.id.VerificationResult)
    WebView VerificationResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verificationresult);
        ButterKnife.bind(this);
        VerificationResult.getSettings().setJavaScriptEnabled(true);
        VerificationResult.setWebViewClient(new WebViewClient());
        // AppayDresserActivity puts the server's identify_url under this key.
        VerificationResult.loadUrl(getIntent().getStringExtra("Url"));
    }
}
