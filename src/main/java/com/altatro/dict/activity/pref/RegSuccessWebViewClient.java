/*
 * WebView client for RegSuccessActivity that keeps the activity and its WebView. Its native
 * overrides decide whether a requested URL is handled by the app (return true) or left to the
 * WebView (return false). They also react when a page finishes loading.
 */
package com.altatro.dict.activity.pref;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class RegSuccessWebViewClient extends WebViewClient {
    final RegSuccessActivity activity;
    final WebView view;

    static {
        NativeUtil.classes2Ini0(559);
    }

    RegSuccessWebViewClient(final RegSuccessActivity activity, final WebView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    @Override
    public native void onPageFinished(WebView view, String url);
}
