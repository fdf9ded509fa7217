/*
 * Runnable bound to a CommonReaderActivity at construction. Its run body executes in native code.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderContinueRunnable implements Runnable {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(1337);
    }

    public ReaderContinueRunnable(final CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
