/*
 * Holds a BookSelectActivity for a deferred run call. Run is a native method with no arguments,
 * and the stored activity is the only state this class keeps.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

/**
 * Runnable bound to a BookSelectActivity.
 */
public final class BookSelectRunnable implements Runnable {

    static {
        NativeUtil.classes3Ini0(295);
    }

    public final BookSelectActivity activity;

    public BookSelectRunnable(BookSelectActivity a) {

        this.activity = a;
    }

    @Override
    public final native void run();
}
