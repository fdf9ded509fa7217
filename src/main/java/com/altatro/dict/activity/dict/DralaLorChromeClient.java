/*
 * Receives page-load progress, favicon and title updates from a WebView for the
 * DralaLorBrowserFragment fixed at construction; all three callbacks run in native code.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

public final class DralaLorChromeClient extends WebChromeClient {
    final DralaLorBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(323);
    }

    /**
     * Package-private, so only classes in this package can create it.
     */
    DralaLorChromeClient(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onProgressChanged(WebView view, int newProgress);

    @Override
    public native void onReceivedIcon(WebView view, Bitmap icon);

    @Override
    public native void onReceivedTitle(WebView view, String title);
}
