/*
 * Runnable carrying only a BookSelectActivity; run is native and takes no other input.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectTask2 implements Runnable {
    public final BookSelectActivity bookSelectActivity;

    static {
        // Executes once, when the class initializes, before run can be called.
        NativeUtil.classes3Ini0(738);
    }

    public BookSelectTask2(BookSelectActivity bookSelectActivity) {
        this.bookSelectActivity = bookSelectActivity;
    }

    @Override
    public final native void run();
}
