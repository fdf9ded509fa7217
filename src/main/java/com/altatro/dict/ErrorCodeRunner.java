/*
 * Carries an int error code into a Runnable, so its native run can act on it from another thread.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final
class ErrorCodeRunner implements Runnable {
    public final int errorCode;

    static {
        NativeUtil.classes2Ini0(1344);
    }

    public ErrorCodeRunner(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final native void run();
}
