/*
 * Runnable holding a SearchBooleanCallback and a String array. The array reference is stored as
 * given, so later writes to its elements are seen by the native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

class StringArrayRunner implements Runnable {
    static {
        NativeUtil.classes2Ini0(1220);
    }

    final SearchBooleanCallback callback;
    final String[] names;

    StringArrayRunner(final SearchBooleanCallback callback, final String[] names) {
        this.callback = callback;
        this.names = names;
    }

    @Override
    public native void run();
}
