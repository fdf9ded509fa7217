/*
 * Result callback for a BookmarkGroupCreateActivity; the constructor stores the activity, and the
 * native onResult receives a success flag and a message string for that activity's work.
 */
package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkGroupCreateActivity;
import com.altatro.io.http.BooleanCallback;

public final class BookmarkGroupCreateCallback implements BooleanCallback {
    public final BookmarkGroupCreateActivity activity;

    public BookmarkGroupCreateCallback(BookmarkGroupCreateActivity activity) {
        this.activity = activity;
    }

    static {
        // Class initialization runs this once, before any instance exists and so before any
        // onResult call.
        NativeUtil.classes2Ini0(549);
    }
    @Override
    public final native void onResult(boolean success, String message);
}
