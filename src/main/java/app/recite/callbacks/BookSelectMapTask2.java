/*
 * Runnable that captures a BookSelectActivity and a raw Map at construction, for its native run
 * method to act on later.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

import java.util.Map;

public final class BookSelectMapTask2 implements Runnable {
    public final BookSelectActivity bookSelectActivity;
    /**
     * Stores the Map reference as given, so changes made to that map elsewhere are visible here.
     */
    public final Map map;

    static {
        NativeUtil.classes3Ini0(353);
    }

    public BookSelectMapTask2(BookSelectActivity bookSelectActivity, Map map) {
        this.bookSelectActivity = bookSelectActivity;
        this.map = map;
    }

    @Override
    public final native void run();
}
