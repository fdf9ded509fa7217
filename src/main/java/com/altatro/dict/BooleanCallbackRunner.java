/*
 * Holds a BooleanCallback inside a Runnable whose native run uses it, letting the callback be
 * posted to another thread; the field is final.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final
class BooleanCallbackRunner implements Runnable {
    public final BooleanCallback callback;

    static {
        NativeUtil.classes2Ini0(953);
    }

    public BooleanCallbackRunner(BooleanCallback iOFinishCallback) {
        this.callback = iOFinishCallback;
    }

    @Override
    public final native void run();
}
