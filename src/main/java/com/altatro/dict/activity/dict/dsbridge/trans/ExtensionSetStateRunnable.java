/*
 * A Runnable that captures a TransExtensionClientJsBridgeApi and an untyped request object, both
 * final and set once, for its native run.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class ExtensionSetStateRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(1960);
    }

    ExtensionSetStateRunnable(final TransExtensionClientJsBridgeApi api, final Object request) {
        this.api = api;
        this.request = request;
    }

    final TransExtensionClientJsBridgeApi api;
    final Object request;

    @Override
    public native void run();
}
