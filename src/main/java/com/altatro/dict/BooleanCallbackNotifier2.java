/*
 * Runnable that keeps a BooleanCallback in a public final field and has a native run();
 * NativeUtil.classes2Ini0 is called once, when the class initializes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

final public class BooleanCallbackNotifier2 implements Runnable {

    public final BooleanCallback callback;

    static {
        NativeUtil.classes2Ini0(1340);
    }

    public BooleanCallbackNotifier2(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void run();
}
