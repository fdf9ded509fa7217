/*
 * Runnable that pairs a ModelResultCallback with one OCRTranslationModel. Both are fixed at
 * construction, so the native run uses the model passed in, even if the activity's model changes
 * afterwards.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationModel;

class ShowModelRunnable implements Runnable {
    final ModelResultCallback callback;
    final OCRTranslationModel model;

    static {
        NativeUtil.classes2Ini0(573);
    }

    @Override
    public native void run();

    ShowModelRunnable(final ModelResultCallback callback, final OCRTranslationModel model) {
        this.callback = callback;
        this.model = model;
    }
}
