/*
 * Carries DictApi.recognizeImage results back to ImportBookActivity. handleResult passes (true,
 * result) to o00O00oO and handleFailure passes (false, null). The interface methods onResult and
 * onFailure are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import com.altatro.dict.model.OCRTranslationModel;

class OcrResultCallback implements ResultCallback<OCRTranslationModel> {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(741);
    }

    OcrResultCallback(final ImportBookActivity activity) {
        this.activity = activity;
    }

    public static void handleResult(OcrResultCallback callback, OCRTranslationModel result) {
        callback.activity.o00O00oO(true, result);
    }

    public static void handleFailure(OcrResultCallback callback) {
        // The failure code and exception are not forwarded; the activity sees only false and a
        // null model.
        callback.activity.o00O00oO(false, null);
    }

    @Override
    public native void onResult(OCRTranslationModel result);

    @Override
    public native void onFailure(int code, Exception exception);
}
