/*
 * Pairs a ResultCallback with a File in a Runnable for posting to another thread. The native run
 * method works from both fields; the constructor parameter fileCallback lands in tryCallback.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.File;

public final class FileTryRunnable implements Runnable {
    public final app.callback.ResultCallback tryCallback;
    public final File file;
    static {
        NativeUtil.classes2Ini0(974);
    }
    public FileTryRunnable(final app.callback.ResultCallback fileCallback, final File file) {
        this.tryCallback = fileCallback;
        this.file = file;
    }
    @Override
    public native void run();
}
