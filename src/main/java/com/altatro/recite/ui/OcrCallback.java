/*
 * Forwards an OCR request's outcome to the activity's o00O00oO on the UI thread: true with the
 * model on success, or false with null on failure, dropping the error code and exception.
 */
package com.altatro.recite.ui;

import app.callback.ResultCallback;
import com.altatro.dict.model.OCRTranslationModel;

class OcrCallback implements ResultCallback<OCRTranslationModel> {

    final ImportBookActivity activity;

    OcrCallback(ImportBookActivity activity) {
        this.activity = activity;
    }

    private void onOcrFailure() {
        activity.o00O00oO(false, null);
    }

    private void onOcrSuccess(OCRTranslationModel ocrTranslationModel) {
        activity.o00O00oO(true, ocrTranslationModel);
    }

    @Override
    public void onResult(OCRTranslationModel result) {
        activity.runOnUiThread(() -> onOcrSuccess(result));
    }

    @Override
    public void onFailure(int code, Exception e) {
        activity.runOnUiThread(this::onOcrFailure);
    }
}
