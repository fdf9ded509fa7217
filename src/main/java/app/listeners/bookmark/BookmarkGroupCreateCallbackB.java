/*
 * Second result callback bound to a BookmarkGroupCreateActivity; its native onResult takes the
 * boolean outcome and a message, and the activity is held in a final field set once.
 */
package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkGroupCreateActivity;
import com.altatro.io.http.BooleanCallback;

public final class BookmarkGroupCreateCallbackB implements BooleanCallback {
    public final BookmarkGroupCreateActivity activity;

    public BookmarkGroupCreateCallbackB(BookmarkGroupCreateActivity activity) {
        this.activity = activity;
    }

    static {
        // Executes once at class initialization, which precedes every onResult on any instance.
        NativeUtil.classes2Ini0(1167);
    }
    @Override
    public final native void onResult(boolean success, String message);
}
