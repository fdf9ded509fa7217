/*
 * Listens for EuUtil rect changes on behalf of one CommonReaderActivity. The native
 * onRectChangedStart and onRectChangedEnd each get a flag and the Rect. The public static
 * onRectRestored and onRectOffset only forward to private native lambda bodies, so other code can
 * trigger that logic by passing the activity in.
 */
package com.altatro.dict.activity;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class CommonReaderActivity$RectChangeListener implements EuUtil.OnRectChangeListener {
    final CommonReaderActivity this$0;

    static {
        NativeUtil.classes2Ini0(106);
    }

    CommonReaderActivity$RectChangeListener(CommonReaderActivity activity) {
        this$0 = activity;
    }

    public static void onRectRestored(CommonReaderActivity activity) {
        onRectRestored$lambda(activity);
    }

    /**
     * The offset goes to the native body unchanged, with no range check.
     */
    public static void onRectOffset(CommonReaderActivity activity, int offset) {
        onRectOffset$lambda(activity, offset);
    }

    private static final native void onRectOffset$lambda(CommonReaderActivity activity, int offset);

    private static final native void onRectRestored$lambda(CommonReaderActivity activity);

    @Override
    public native void onRectChangedStart(int flag, Rect rect);

    @Override
    public native void onRectChangedEnd(int flag, Rect rect);
}
