/*
 * Runnable that keeps a BooleanCallback in a public final field for its native run(); class
 * initialization calls NativeUtil.classes2Ini0 with a fixed number.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

final public class BooleanCallbackRunnable implements Runnable {

    public final BooleanCallback callback;

    static {
        NativeUtil.classes2Ini0(859);
    }

    public BooleanCallbackRunnable(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
