/*
 * Runnable that captures a boolean and a CommonReaderActivity. Its constructor takes the boolean
 * first, and run is native.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderDefaultRunnable implements Runnable {
    public final boolean enabled;
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(662);
    }

    public ReaderDefaultRunnable(final boolean enabled, final CommonReaderActivity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
