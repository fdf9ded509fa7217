/*
 * Zero-argument Kotlin function holding a BookmarkGroupBrowserActivity; its native invoke returns
 * an Object, and the activity set in the constructor is the only state it carries.
 */
package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkGroupBrowserActivity;

import kotlin.jvm.functions.Function0;

public final class BookmarkGroupBrowserSupplier implements Function0 {
    public final BookmarkGroupBrowserActivity activity;

    public BookmarkGroupBrowserSupplier(BookmarkGroupBrowserActivity activity) {
        this.activity = activity;
    }

    static {
        // Executes once during class initialization, before the first invoke.
        NativeUtil.classes2Ini0(395);
    }
    @Override
    public final native Object invoke();
}
