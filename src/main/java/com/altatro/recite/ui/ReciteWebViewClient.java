/*
 * WebViewClient tied to one ReciteWebFragment, whose page-finished and URL-override callbacks are
 * handled in native code. Its package-private constructor means only classes in this package can
 * create it.
 */
package com.altatro.recite.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class ReciteWebViewClient extends WebViewClient {
    final ReciteWebFragment fragment;

    static {
        NativeUtil.classes3Ini0(697);
    }

    ReciteWebViewClient(ReciteWebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This public bridge to the private finishPage lets other classes run the page-finished
     * handling for a fragment and URL without holding a WebView.
     */
    public static void handlePageFinished(ReciteWebFragment fragment, String string) {
        finishPage(fragment, string);
    }

    private static final native void finishPage(ReciteWebFragment fragment, String string);

    @Override
    public native void onPageFinished(WebView webView, String string);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest);
}
