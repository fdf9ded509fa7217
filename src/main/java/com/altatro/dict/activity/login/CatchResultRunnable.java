/*
 * Captures one CatchListener together with a success flag and message, all in final fields, so the
 * native run method can handle them when the Runnable is executed.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class CatchResultRunnable implements Runnable {
    final CatchListener listener;
    final boolean success;
    final String message;

    static {
        NativeUtil.classes2Ini0(573);
    }

    CatchResultRunnable(CatchListener listener, boolean success, String message) {
        this.listener = listener;
        this.success = success;
        this.message = message;
    }

    @Override
    public native void run();
}
