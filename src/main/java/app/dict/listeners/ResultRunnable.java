/*
 * Runnable pairing a ModelResultCallback with a String result for native run; ErrorRunnable
 * carries an Exception instead.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

class ResultRunnable implements Runnable {
    final ModelResultCallback callback;
    final String result;

    static {
        NativeUtil.classes2Ini0(419);
    }

    ResultRunnable(final ModelResultCallback callback, final String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public native void run();
}
