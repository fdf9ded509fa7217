/*
 * Runnable that keeps an OCR result callback together with one OCRTranslationModel, so the native
 * run can process that model against its owner when executed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

public final class OcrResultTask implements Runnable {
    public final OcrResultCallback owner;
    public final OCRTranslationModel model;

    static {
        NativeUtil.classes3Ini0(227);
    }

    public OcrResultTask(OcrResultCallback that, OCRTranslationModel oCRTranslationModel) {
        this.owner = that;
        this.model = oCRTranslationModel;
    }

    @Override
    public final native void run();
}
