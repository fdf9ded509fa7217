/*
 * Receives OCRTranslationWords through OcrWordCallback for one CapturePictureActivity, which it
 * keeps in a final field so the native onWordRecognized can act on it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationWords;

import app.ocr.OcrWordCallback;

class WordsResultListener implements OcrWordCallback {
    final CapturePictureActivity activity;

    static {
        NativeUtil.classes2Ini0(1028);
    }

    WordsResultListener(final CapturePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onWordRecognized(OCRTranslationWords model);
}
