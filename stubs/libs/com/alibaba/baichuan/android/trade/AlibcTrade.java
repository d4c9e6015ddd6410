// Stand-in for the Alibaba Baichuan trade SDK, which can't be had: only what this app calls.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

import java.util.Map;

/**
 * Opens Taobao pages. There is no Taobao app or trade service here, so every call reports failure
 * code -1 to its callback, as when the Taobao app is absent.
 */
public class AlibcTrade {

    public static final int ERROR_NO_APP = -1;

    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView, WebViewClient webViewClient,
                                     WebChromeClient webChromeClient, String bizCode, AlibcShowParams showParams,
                                     Object taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        callback.onFailure(ERROR_NO_APP, "Taobao app not available");
    }

    public static void openByUrl(Activity activity, String identity, String url, WebView webView, WebViewClient webViewClient,
                                 WebChromeClient webChromeClient, AlibcShowParams showParams, Object taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        callback.onFailure(ERROR_NO_APP, "Taobao app not available");
    }
}
