/*
 * Handles page-finished, HTTP-error and navigation decisions from a WebView for the
 * DralaLorBrowserFragment fixed at construction; every callback runs in native code.
 */
package com.altatro.dict.activity.dict;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class DralaLorViewClient extends WebViewClient {
    final DralaLorBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(1458);
    }

    DralaLorViewClient(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native void onReceivedHttpError(WebView view, WebResourceRequest request,
                                           WebResourceResponse errorResponse);

    /**
     * Per WebViewClient, true cancels the WebView's own load of the request and false lets it
     * proceed.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
}
