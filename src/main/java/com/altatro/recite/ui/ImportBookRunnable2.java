/*
 * Holds an OcrResultCallback, in the field named activity, for the native run method; the
 * constructor only stores that reference.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportBookRunnable2 implements Runnable {

    public final OcrResultCallback activity;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(232);
    }

    public ImportBookRunnable2(OcrResultCallback activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
