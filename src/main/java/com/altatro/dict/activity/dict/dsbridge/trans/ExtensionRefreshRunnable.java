/*
 * A Runnable that captures one TransExtensionClientJsBridgeApi at construction, for its native run
 * to use when executed.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import androidx.core.app.NativeUtil;

class ExtensionRefreshRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(353);
    }

    ExtensionRefreshRunnable(final TransExtensionClientJsBridgeApi api) {
        this.api = api;
    }

    final TransExtensionClientJsBridgeApi api;

    @Override
    public native void run();
}
