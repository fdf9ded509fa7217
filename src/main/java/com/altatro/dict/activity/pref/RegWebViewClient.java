/*
 * WebView client for RegActivity that holds the activity and its WebView. Its native overrides
 * receive resource loading errors, together with the failing request and the error, and
 * page-finished events with the URL that was loaded.
 */
package com.altatro.dict.activity.pref;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class RegWebViewClient extends WebViewClient {
    final RegActivity activity;
    final WebView view;

    static {
        NativeUtil.classes2Ini0(405);
    }

    RegWebViewClient(final RegActivity activity, final WebView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    @Override
    public native void onPageFinished(WebView view, String url);
}
