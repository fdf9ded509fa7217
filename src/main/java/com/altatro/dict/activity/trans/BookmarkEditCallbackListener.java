/*
 * Same HeightListener shape as BookmarkEditActivityListener, but it holds a BooleanCallback
 * instead of an activity, so it reports to whoever supplied that callback; only this package can
 * construct it.
 */
package com.altatro.dict.activity.trans;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

public final class BookmarkEditCallbackListener implements EuUtil.HeightListener
{
    final BooleanCallback callback;

    static {
        NativeUtil.classes2Ini0(1392);
    }

    BookmarkEditCallbackListener(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onKeyboardShown(int height);

    @Override
    public native void onKeyboardHidden(int height);
}
