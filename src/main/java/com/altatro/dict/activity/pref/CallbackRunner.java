/*
 * Holds one BooleanCallback, fixed at construction, for a Runnable whose run body is native code
 * rather than Java.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CallbackRunner implements Runnable {
    static {
        NativeUtil.classes2Ini0(1381);
    }

    public final BooleanCallback callback;

    public CallbackRunner(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
