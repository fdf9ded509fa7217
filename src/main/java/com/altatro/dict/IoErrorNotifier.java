/*
 * Runnable that stores a ResultCallback and an IOException, both public and final, for its native
 * run(); class initialization calls NativeUtil.classes2Ini0 with a fixed number.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import java.io.IOException;

public final class IoErrorNotifier implements Runnable {

    public final ResultCallback callback;
    public final IOException error;

    static {
        NativeUtil.classes2Ini0(360);
    }

    public IoErrorNotifier(ResultCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final native void run();
}
