/*
 * Failure callback tied to one CameraCaptureActivity; onFailure receives the exception from the
 * task it was registered on.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.task.OnFailureListener;

class FailureListener implements OnFailureListener {
    final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(38);
    }

    FailureListener(final CameraCaptureActivity activity){
        this.activity = activity;
    }

    @Override
    public native void onFailure(Exception ex);
}
