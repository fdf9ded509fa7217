/*
 * A Runnable that captures an api, an untyped request and a TransConfigWebView, all final and set
 * once in the constructor, for its native run.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class ExtensionViewRunnable implements Runnable {

    final TransExtensionClientJsBridgeApi api;

    final Object request;

    final TransConfigWebView view;

    static {
        NativeUtil.classes2Ini0(188);
    }

    ExtensionViewRunnable(final TransExtensionClientJsBridgeApi api, final Object request, final TransConfigWebView view) {
        this.api = api;
        this.request = request;
        this.view = view;
    }

    @Override
    public native void run();
}
