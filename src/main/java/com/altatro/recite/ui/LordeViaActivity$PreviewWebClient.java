/*
 * Hooks page-finished and URL-loading events of a WebView for one LordeViaActivity; both are
 * native, and a true result from shouldOverrideUrlLoading stops the WebView loading that URL
 * itself.
 */
package com.altatro.recite.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class LordeViaActivity$PreviewWebClient extends WebViewClient {
    final LordeViaActivity activity;

    static {
        NativeUtil.classes3Ini0(313);
    }

    LordeViaActivity$PreviewWebClient(LordeViaActivity lordeViaActivity) {
        this.activity = lordeViaActivity;
    }

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
}
