/*
 * Click handler for a BookmarkGroupCreateActivity; the final activity field is assigned once in
 * the constructor, and the native onClick receives the View that was clicked.
 */
package app.listeners.bookmark;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkGroupCreateActivity;

public final class BookmarkGroupCreateClickListener implements View.OnClickListener {
    public final BookmarkGroupCreateActivity activity;

    public BookmarkGroupCreateClickListener(BookmarkGroupCreateActivity activity) {
        this.activity = activity;
    }

    static {
        // Runs once at class initialization, before the first listener is constructed or clicked.
        NativeUtil.classes2Ini0(245);
    }
    @Override
    public final native void onClick(View view);
}
