/*
 * Receives book-adapter events for a BookListActivity: empty-state changes, dismissal and a detail
 * being opened at a position. It handles them in native code against the stored activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.BookAdapter;

public final class BookAdapterListener implements BookAdapter.BookSelectionCallback {
    final BookListActivity activity;

    static {
        NativeUtil.classes2Ini0(334);
    }

    BookAdapterListener(final BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onEmptyChanged(final boolean isEmpty);

    @Override
    public native void onDismiss();

    @Override
    public native void onDetailOpened(final int pos);
}
