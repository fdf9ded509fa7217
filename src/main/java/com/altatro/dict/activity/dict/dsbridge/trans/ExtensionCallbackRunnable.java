/*
 * A Runnable that pairs a TransExtensionClientJsBridgeApi with a ResultCallback, both fixed at
 * construction. ExtensionResultCallback holds a reference to one of these.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

import app.callback2.ResultCallback;

class ExtensionCallbackRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(1238);
    }

    ExtensionCallbackRunnable(final TransExtensionClientJsBridgeApi api, final ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    final TransExtensionClientJsBridgeApi api;

    final ResultCallback callback;

    @Override
    public native void run();
}
