/*
 * Chrome client for one DictFeedbackActivity, receiving page load progress and JavaScript alert
 * events.
 */
package com.altatro.dict.activity.dict;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

class FeedbackChromeClient extends WebChromeClient {
    final DictFeedbackActivity activity;

    @Override
    public native void onProgressChanged(WebView webView, int progress);

    static {
        NativeUtil.classes2Ini0(321);
    }

    FeedbackChromeClient(DictFeedbackActivity dictFeedbackActivity) {
        super();
        this.activity = dictFeedbackActivity;
    }

    /**
     * Under WebChromeClient's contract, returning true means this client handles the alert and
     * must confirm or cancel jsResult; false lets the WebView show its own dialog.
     */
    @Override
    public native boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult);
}
