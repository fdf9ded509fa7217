/*
 * Pairs a raw ResultCallback with an Exception, both fixed by the constructor; the static block
 * makes one NativeUtil call at class initialization.
 */
package app.callback;

import androidx.core.app.NativeUtil;

/**
 * 持有结果回调与异常的 Runnable，run() 由本地代码实现
 */
public final class FailureRunnable implements Runnable{
    public final ResultCallback callback;
    public final Exception exception;

    static {
        NativeUtil.classes2Ini0(36);
    }

    public FailureRunnable(ResultCallback callback, Exception exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final native void run();
}
