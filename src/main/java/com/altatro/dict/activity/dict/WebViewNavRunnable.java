/*
 * A Runnable holding only a BooleanResultCallback, so the native run has no other stored state to
 * report through.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class WebViewNavRunnable implements Runnable {
    public final BooleanResultCallback resultCallback;

    static {
        NativeUtil.classes2Ini0(1846);
    }

    public WebViewNavRunnable(BooleanResultCallback booleanResultCallback) {
        this.resultCallback = booleanResultCallback;
    }

    @Override
    public final native void run();
}
