/*
 * Holds a ValueCallback for JavaScript results, keeping the DralaLorView and another callback,
 * both fixed at construction. Its native onReceiveValue receives each result string.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

/**
 * 回调
 */
class EvaluateResultCallback implements ValueCallback<String> {

    static {
        NativeUtil.classes2Ini0(1049);
    }

    EvaluateResultCallback(final DralaLorView webView, final ValueCallback callback) {
        this.webView = webView;
        this.callback = callback;
    }

    final DralaLorView webView;

    final ValueCallback callback;

    @Override
    public native void onReceiveValue(String value);
}
