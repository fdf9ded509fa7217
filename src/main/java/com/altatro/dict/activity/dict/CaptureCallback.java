/*
 * Handles the result of an in-memory ImageCapture request for the capture activity:
 * onCaptureSuccess receives the ImageProxy, which CameraX requires to be closed after use, and
 * onError receives the capture exception.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

class CaptureCallback extends ImageCapture.OnImageCapturedCallback {

    final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(226);
    }

    CaptureCallback(final CameraCaptureActivity activity){
        this.activity = activity;
    }

    @Override
    public native void onCaptureSuccess(ImageProxy image);

    @Override
    public native void onError(ImageCaptureException e);
}
