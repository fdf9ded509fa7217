/*
 * Status listener for a picker started from AnnotateEditActivity. Its cancel, start and complete
 * events are handled natively against the stored activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.StatusListener;

class PickerCallback implements StatusListener {
    final AnnotateEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1195);
    }

    PickerCallback(final AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onCancel();

    @Override
    public native void onStart();

    @Override
    public native void onComplete();
}
