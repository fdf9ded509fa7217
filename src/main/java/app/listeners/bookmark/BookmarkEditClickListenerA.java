/*
 * Click handler for a BookmarkEditActivity; the final activity field is set once in the
 * constructor, and the native onClick receives the clicked View.
 */
package app.listeners.bookmark;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

public final class BookmarkEditClickListenerA implements View.OnClickListener {
    public final BookmarkEditActivity activity;

    public BookmarkEditClickListenerA(BookmarkEditActivity activity) {
        this.activity = activity;
    }

    static {
        // Runs once at class initialization, before any instance exists and thus before any
        // onClick.
        NativeUtil.classes2Ini0(357);
    }
    @Override
    public final native void onClick(View view);
}
