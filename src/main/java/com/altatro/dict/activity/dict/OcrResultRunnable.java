/*
 * Runnable that carries an OCR capture result: the CameraCaptureOcrHandler, the
 * OCRTranslationWords, a list of results and a showResult flag. All four are fixed at construction
 * and used by the native run.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationWords;

import java.util.ArrayList;

public final class OcrResultRunnable implements Runnable {
    @Override
    public final native void run();

    public OcrResultRunnable(CameraCaptureOcrHandler cameraCaptureHandler, OCRTranslationWords oCRTranslationWords, ArrayList arrayList, boolean z) {
        this.activity = cameraCaptureHandler;
        this.words = oCRTranslationWords;
        this.results = arrayList;
        this.showResult = z;
    }

    static {
        NativeUtil.classes2Ini0(1184);
    }

    public final CameraCaptureOcrHandler activity;
    /**
     * This is a raw ArrayList, so its element type is unchecked.
     */
    public final ArrayList results;
    public final boolean showResult;
    public final OCRTranslationWords words;
}
