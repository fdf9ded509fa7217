/*
 * Height listener tied to one BookmarkEditActivity, with shown and hidden callbacks that each
 * receive an int height; its package-private constructor limits creation to this package.
 */
package com.altatro.dict.activity.trans;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class BookmarkEditActivityListener implements EuUtil.HeightListener
{
    final BookmarkEditActivity activity;

    static {
        NativeUtil.classes2Ini0(473);
    }

    BookmarkEditActivityListener(BookmarkEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onKeyboardShown(int height);

    @Override
    public native void onKeyboardHidden(int height);
}
