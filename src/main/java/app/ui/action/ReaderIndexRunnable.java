/*
 * Runnable that carries a CommonReaderActivity and an int position, both fixed at construction.
 * Its run body is native.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderIndexRunnable implements Runnable {
    public final CommonReaderActivity activity;
    public final int position;

    static {
        NativeUtil.classes2Ini0(505);
    }

    public ReaderIndexRunnable(final CommonReaderActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final native void run();
}
