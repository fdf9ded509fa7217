/*
 * A Runnable that captures a BookSelectActivity and a Map at construction and hands both to its
 * native run, so the pair travels as one task.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.Map;

public final class BookSelectMapTask implements Runnable {
    public final BookSelectActivity activity;
    /**
     * Raw Map, so no key or value types are checked when it is passed in.
     */
    public final Map map;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(668);
    }

    public BookSelectMapTask(BookSelectActivity activity, Map map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final native void run();
}
