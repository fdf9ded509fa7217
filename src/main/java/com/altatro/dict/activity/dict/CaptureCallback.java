package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import camera.ImageCapture;
import camera.ImageCaptureException;
import camera.ImageProxy;

class CaptureCallback extends ImageCapture.OnImageCapturedCallback {

    final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(226);
    }

    CaptureCallback(final CameraCaptureActivity activity){
        this.activity = activity;
    }

    @Override
    public native void OooO00o(ImageProxy image);

    @Override
    public native void OooO0O0(ImageCaptureException e);
}
