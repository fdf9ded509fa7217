/*
 * Receives keyboard show and hide events as an EuUtil.HeightListener for one
 * BookmarkGroupCreateActivity. Both handlers are native methods that get the new height and can
 * reach the activity through this$0.
 */
package com.altatro.dict.activity.trans;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class BookmarkGroupCreateActivity$ActivityCallback implements EuUtil.HeightListener {
    final BookmarkGroupCreateActivity this$0;

    static {
        NativeUtil.classes2Ini0(1170);
    }

    BookmarkGroupCreateActivity$ActivityCallback(BookmarkGroupCreateActivity bookmarkGroupCreateActivity) {
        // The activity is fixed at construction, so each listener serves exactly one activity
        // instance.
        this.this$0 = bookmarkGroupCreateActivity;
    }

    @Override
    public native void onKeyboardShow(int newHeight);

    @Override
    public native void onKeyboardHide(int newHeight);
}
