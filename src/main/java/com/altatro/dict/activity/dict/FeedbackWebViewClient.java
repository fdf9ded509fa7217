/*
 * Page-load client for one DictFeedbackActivity: it is told when a page finishes or fails to load,
 * and it decides which URLs the WebView loads itself.
 */
package com.altatro.dict.activity.dict;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class FeedbackWebViewClient extends WebViewClient {
    final DictFeedbackActivity activity;

    @Override
    public native void onPageFinished(WebView webView, String url);

    @Override
    public native void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    /**
     * A true result stops the WebView from loading url on its own; false lets it load normally.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView, String url);

    static {
        NativeUtil.classes2Ini0(606);
    }

    FeedbackWebViewClient(DictFeedbackActivity dictFeedbackActivity) {
        super();
        this.activity = dictFeedbackActivity;
    }
}
