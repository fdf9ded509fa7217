/*
 * Stores one BooleanCallback for a Runnable whose run() is native; loading the class first
 * triggers NativeUtil.classes2Ini0 with its own argument.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanCallbackTask implements Runnable {
    public final BooleanCallback callback;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(217);
    }

    public BooleanCallbackTask(BooleanCallback listener) {
        this.callback = listener;
    }

    @Override
    public final native void run();
}
