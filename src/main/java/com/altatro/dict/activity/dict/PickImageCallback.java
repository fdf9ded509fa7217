/*
 * Result callback for an image pick that holds the capture activity; onResult receives the chosen
 * image Uri, and onFailure receives a numeric code with the exception.
 */
package com.altatro.dict.activity.dict;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class PickImageCallback implements ResultCallback<Uri> {
    final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(1254);
    }

    PickImageCallback(final CameraCaptureActivity activity){
        this.activity = activity;
    }

    @Override
    public native void onResult(Uri imageUri);

    @Override
    public native void onFailure(int code, Exception ex);
}
