/*
 * Zero-argument Kotlin function keeping a BookmarkManagerFragment; the native invoke returns an
 * Object, and the fragment set at construction is its only field.
 */
package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkManagerFragment;

import kotlin.jvm.functions.Function0;

public final class BookmarkManagerFragmentSupplier implements Function0 {
    public final BookmarkManagerFragment fragment;

    public BookmarkManagerFragmentSupplier(BookmarkManagerFragment fragment) {
        this.fragment = fragment;
    }

    static {
        NativeUtil.classes2Ini0(587);
    }
    @Override
    public final native Object invoke();
}
