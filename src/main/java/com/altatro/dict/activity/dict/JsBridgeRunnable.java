/*
 * Runnable pairing a JsBridge with a script string, both fixed when it is created, so run works
 * with exactly these two values.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class JsBridgeRunnable implements Runnable {
    final DictCommonWebViewActivity.JsBridge bridge;
    final String script;

    @Override
    public native void run();

    static {
        NativeUtil.classes2Ini0(1878);
    }

    JsBridgeRunnable(DictCommonWebViewActivity.JsBridge jsBridge, String script) {
        this.bridge = jsBridge;
        this.script = script;
    }
}
