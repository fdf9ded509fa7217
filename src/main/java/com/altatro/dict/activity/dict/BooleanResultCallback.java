/*
 * Receives a success flag and message from an HTTP-layer BooleanCallback on behalf of one
 * JsBridge, which is kept for the life of the callback.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import app.callback.StringDecoder;

class BooleanResultCallback implements BooleanCallback {
    final DictCommonWebViewActivity.JsBridge bridge;

    @Override
    public native void onResult(boolean success, String message);

    static {
        NativeUtil.classes2Ini0(665);
    }

    BooleanResultCallback(DictCommonWebViewActivity.JsBridge jsBridge) {
        this.bridge = jsBridge;
    }

    /**
     * Goes from the bridge to its enclosing activity, then to that activity's webView, and runs a
     * decoded script there; the null second argument means any value the script returns is
     * dropped.
     */
    public static void evaluateScript(BooleanResultCallback callback) {
        callback.bridge.getActivity().webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}),
                null);
    }
}
