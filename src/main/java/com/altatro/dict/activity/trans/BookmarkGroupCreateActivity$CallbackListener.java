/*
 * Adapts keyboard show and hide events, as an EuUtil.HeightListener, to a BooleanCallback held in
 * $callback. Both native handlers receive the new keyboard height and have that callback at hand.
 */
package com.altatro.dict.activity.trans;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

public final class BookmarkGroupCreateActivity$CallbackListener implements EuUtil.HeightListener {
    final BooleanCallback $callback;

    static {
        NativeUtil.classes2Ini0(49);
    }

    BookmarkGroupCreateActivity$CallbackListener(BooleanCallback booleanCallback) {
        // The callback is fixed at construction and final, so one listener always carries the same
        // callback.
        this.$callback = booleanCallback;
    }

    @Override
    public native void onKeyboardShow(int newHeight);

    @Override
    public native void onKeyboardHide(int newHeight);
}
