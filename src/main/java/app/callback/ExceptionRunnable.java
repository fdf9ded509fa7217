/*
 * The exception is fixed for the instance's lifetime, and the static block makes one NativeUtil
 * call when the class initializes.
 */
package app.callback;

import androidx.core.app.NativeUtil;

/**
 * 持有异常的 Runnable，run() 由本地代码实现
 */
public final class ExceptionRunnable implements Runnable {
    public final Exception exception;

    static {
        NativeUtil.classes2Ini0(1745);
    }

    public ExceptionRunnable(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final native void run();



}
