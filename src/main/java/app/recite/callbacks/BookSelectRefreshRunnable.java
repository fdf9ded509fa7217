/*
 * Runnable bound to one BookSelectActivity. Its run is native, and it captures no state besides
 * that activity reference.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectRefreshRunnable implements Runnable {
    public final BookSelectActivity activity;

    public BookSelectRefreshRunnable(BookSelectActivity activity) { this.activity = activity; }

    @Override
    public native void run();

    static { NativeUtil.classes3Ini0(0x2e6); }
}
