/*
 * Receives either an OCRTranslationModel or an error code with its exception on behalf of one
 * CapturePictureActivity; both handlers are native. NewResultRunnable and ShowModelRunnable each
 * hold a reference to one of these callbacks.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

import app.callback.ResultCallback;

class ModelResultCallback implements ResultCallback<OCRTranslationModel> {
    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(558);
    }

    @Override
    public native void onResult(OCRTranslationModel model);

    @Override
    public native void onFailure(final int errorCode, final Exception exception);

    ModelResultCallback(final CapturePictureActivity activity) {
        this.activity = activity;
    }
}
