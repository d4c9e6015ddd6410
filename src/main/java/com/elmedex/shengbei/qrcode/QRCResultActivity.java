/*
 * Opens the scanned address in an in-app web view with JavaScript on.
 */
package com.elmedex.shengbei.qrcode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmedex.shengbei.R;

/**
 * Shows the page of a scanned QR code, whose URL comes in the "Url" extra.
 */
public class QRCResultActivity extends AppCompatActivity {
    @BindView(R.id.QRCResultWeb)
    WebView QRCResultWeb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcresult);
        // bind fills QRCResultWeb, so it has to come after setContentView and before the web view
        // is used.
        ButterKnife.bind(this);
        QRCResultWeb.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps pages the view navigates to loading inside it instead of
        // handing them to another app.
        QRCResultWeb.setWebViewClient(new WebViewClient());
        QRCResultWeb.loadUrl(getIntent().getStringExtra("Url"));
    }
}
