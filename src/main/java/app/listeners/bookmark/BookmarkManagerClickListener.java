/*
 * Click handler bound to a BookmarkManagerFragment; the constructor fixes the fragment, and the
 * native onClick receives the clicked View, with no other state held.
 */
package app.listeners.bookmark;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkManagerFragment;

public final class BookmarkManagerClickListener implements View.OnClickListener {
    public final BookmarkManagerFragment fragment;

    public BookmarkManagerClickListener(BookmarkManagerFragment fragment) {
        this.fragment = fragment;
    }

    static {
        NativeUtil.classes2Ini0(370);
    }
    @Override
    public final native void onClick(View view);
}
