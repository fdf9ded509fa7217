/*
 * Runnable that carries a CommonReaderActivity and a string, both fixed at construction. Its run
 * body is native.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderTextRunnable implements Runnable {
    public final CommonReaderActivity activity;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1078);
    }

    public ReaderTextRunnable(final CommonReaderActivity activity, final String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final native void run();
}
