/*
 * Package-private Runnable that pairs a ModelResultCallback with an Exception and hands both to
 * native run; ResultRunnable is its counterpart carrying a String result.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

class ErrorRunnable implements Runnable {
    final ModelResultCallback callback;
    final Exception error;

    static {
        NativeUtil.classes2Ini0(993);
    }

    ErrorRunnable(final ModelResultCallback callback, final Exception error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public native void run();
}
