/*
 * Listens for a SlideLayout delete button showing or hiding for one
 * BookmarkManagerFragment.BookmarkItem, held in $item. The native onChange receives the new
 * showing state, and the item offers setDeleteShowing for such state.
 */
package com.altatro.dict.activity.trans;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SlideLayout;

public final class BookmarkManagerFragment$BookmarkAdapter$ItemSlideListener implements SlideLayout.OnDelBtnShowingCallback {
    final BookmarkManagerFragment.BookmarkItem $item;

    static {
        NativeUtil.classes2Ini0(101);
    }

    BookmarkManagerFragment$BookmarkAdapter$ItemSlideListener(BookmarkManagerFragment.BookmarkItem bookmarkItem) {
        this.$item = bookmarkItem;
    }

    @Override
    public native void onChange(boolean showing);
}
