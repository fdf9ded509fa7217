/*
 * Click handler bound to a BookmarkGroupBrowserFragment; the constructor fixes the fragment, and
 * the native onClick receives the clicked View with the fragment reachable through the final
 * field.
 */
package app.listeners.bookmark;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkGroupBrowserFragment;

public final class BookmarkGroupBrowserClickListener implements View.OnClickListener {
    public final BookmarkGroupBrowserFragment fragment;

    public BookmarkGroupBrowserClickListener(BookmarkGroupBrowserFragment fragment) {
        this.fragment = fragment;
    }

    static {
        // Runs once at class initialization, so before any onClick on any instance.
        NativeUtil.classes2Ini0(966);
    }
    @Override
    public final native void onClick(View view);
}
