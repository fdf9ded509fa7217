/*
 * Zero-argument Kotlin function bound to a BookmarkManagerActivity; its native invoke yields an
 * Object, and the activity assigned in the constructor is its sole state.
 */
package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkManagerActivity;

import kotlin.jvm.functions.Function0;

public final class BookmarkManagerSupplier implements Function0 {
    public final BookmarkManagerActivity activity;

    public BookmarkManagerSupplier(BookmarkManagerActivity activity) {
        this.activity = activity;
    }

    static {
        NativeUtil.classes2Ini0(1106);
    }
    @Override
    public final native Object invoke();
}
