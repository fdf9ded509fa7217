/*
 * A Runnable bound to one BookSelectActivity, fixed by the constructor; the work done when it runs
 * is implemented natively.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectTask implements Runnable {
    public final BookSelectActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(745);
    }

    public BookSelectTask(BookSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
