/*
 * A string ValueCallback that holds the ExtensionCallbackRunnable it was built with, so its native
 * onReceiveValue can reach that runnable's api and callback.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

class ExtensionResultCallback implements ValueCallback<String> {

    static {
        NativeUtil.classes2Ini0(1193);
    }

    ExtensionResultCallback(final ExtensionCallbackRunnable runnable) {
        this.runnable = runnable;
    }

    final ExtensionCallbackRunnable runnable;

    @Override
    public native void onReceiveValue(String value);
}
