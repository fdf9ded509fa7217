/*
 * Runnable that carries a CommonReaderActivity and a string. The constructor parameter is named
 * url but is stored as text.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderUrlRunnable implements Runnable {
    public final CommonReaderActivity activity;
    public final String text;

    static {
        NativeUtil.classes2Ini0(457);
    }

    public ReaderUrlRunnable(final CommonReaderActivity activity, final String url) {
        this.activity = activity;
        this.text = url;
    }

    @Override
    public final native void run();
}
