/*
 * Runnable that keeps an IOException in a public final field for its native run(); class
 * initialization calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

final public class ErrorDetails implements Runnable {

    public final IOException error;

    static {
        NativeUtil.classes2Ini0(614);
    }

    public ErrorDetails(IOException error) {
        this.error = error;
    }

    @Override
    public final native void run();
}
