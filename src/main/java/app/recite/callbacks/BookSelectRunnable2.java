/*
 * Runnable that captures a BookSelectActivity and a raw List. The constructor stores the caller's
 * list reference without copying, so later changes by the caller are visible through this object.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.List;

public final class BookSelectRunnable2 implements Runnable {
    public final BookSelectActivity activity;
    public final List books;

    public BookSelectRunnable2(BookSelectActivity activity, List books) { this.activity = activity; this.books = books; }

    @Override
    public native void run();

    static { NativeUtil.classes3Ini0(0x5a); }
}
