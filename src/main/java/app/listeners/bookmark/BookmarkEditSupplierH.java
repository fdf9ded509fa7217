/*
 * No-argument function tied to one BookmarkEditActivity; the native invoke yields an Object, and
 * the activity given at construction is never reassigned.
 */
package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

public final class BookmarkEditSupplierH implements Function0 {
    public final BookmarkEditActivity activity;

    public BookmarkEditSupplierH(BookmarkEditActivity activity) {
        this.activity = activity;
    }

    static {
        // Executes once at class initialization, before the first instance.
        NativeUtil.classes2Ini0(1198);
    }
    @Override
    public final native Object invoke();
}
