/*
 * Runnable tied to one CommonReaderActivity that never changes after construction; run acts on
 * that activity whenever it executes.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderTaskRunnable implements Runnable {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(131);
    }

    public ReaderTaskRunnable(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
