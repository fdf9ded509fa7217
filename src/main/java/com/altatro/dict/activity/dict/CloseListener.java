/*
 * Implements CapturePictureActivity.ActionCallback for one activity, which it keeps in a final
 * field so the native OooO00o and dismiss can act on it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CloseListener implements CapturePictureActivity.ActionCallback {
    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(1717);
    }

    @Override
    public native void OooO00o();

    @Override
    public native void dismiss();

    CloseListener(final CapturePictureActivity activity) {
        this.activity = activity;
    }
}
