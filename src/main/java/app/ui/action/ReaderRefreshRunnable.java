/*
 * Runnable bound to one CommonReaderActivity through a final field; run works with that activity
 * each time it is executed.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderRefreshRunnable implements Runnable {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(1461);
    }

    public ReaderRefreshRunnable(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
