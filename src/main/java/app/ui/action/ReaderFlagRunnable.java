/*
 * Runnable that captures a CommonReaderActivity and a boolean. Unlike ReaderDefaultRunnable, its
 * constructor takes the activity first.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderFlagRunnable implements Runnable {
    public final boolean flag;
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(296);
    }

    public ReaderFlagRunnable(final CommonReaderActivity activity, final boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
