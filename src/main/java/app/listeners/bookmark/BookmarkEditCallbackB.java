/*
 * Second result callback for a BookmarkEditActivity; the activity is fixed once at construction,
 * and the native onResult gets the boolean outcome and a message.
 */
package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;
import com.altatro.io.http.BooleanCallback;

public final class BookmarkEditCallbackB implements BooleanCallback {
    public final BookmarkEditActivity activity;

    public BookmarkEditCallbackB(BookmarkEditActivity activity) {
        this.activity = activity;
    }

    static {
        // Executes once at class initialization, which precedes every constructor call and
        // therefore every onResult.
        NativeUtil.classes2Ini0(952);
    }
    @Override
    public final native void onResult(boolean success, String message);
}
