/*
 * Zero-argument Kotlin function bound to a BookmarkGroupBrowserFragment rather than an activity;
 * the native invoke returns an Object, with the fragment fixed at construction as its only state.
 */
package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkGroupBrowserFragment;

import kotlin.jvm.functions.Function0;

public final class BookmarkGroupBrowserSupplierB implements Function0 {
    public final BookmarkGroupBrowserFragment fragment;

    public BookmarkGroupBrowserSupplierB(BookmarkGroupBrowserFragment fragment) {
        this.fragment = fragment;
    }

    static {
        // Runs once at class initialization, ahead of any instance.
        NativeUtil.classes2Ini0(1137);
    }
    @Override
    public final native Object invoke();
}
