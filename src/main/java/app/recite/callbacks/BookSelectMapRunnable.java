/*
 * Captures a BookSelectActivity and a Map so that a later native run call can use both. Both
 * fields are final, so the pair is fixed at construction.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.Map;

/**
 * Runnable bound to a BookSelectActivity and a map.
 */
public final class BookSelectMapRunnable implements Runnable {

    static {
        NativeUtil.classes3Ini0(347);
    }

    public final BookSelectActivity activity;
    public final Map bookMap;

    public BookSelectMapRunnable(BookSelectActivity a, Map m) {

        this.activity = a;
        this.bookMap = m;
    }

    /**
     * Runs the runnable.
     */
    @Override
    public final native void run();
}
