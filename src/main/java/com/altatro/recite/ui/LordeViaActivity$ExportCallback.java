/*
 * Receives print results from a PdfPrinter for one LordeViaActivity, with native success and
 * failure handlers; deliverSuccess gives a static route to the native success handler with an
 * activity and a path.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import printing.PdfPrinter;

public final class LordeViaActivity$ExportCallback implements PdfPrinter.PrintCallback {
    final LordeViaActivity activity;

    static {
        // Runs native setup once, when the class first loads, before any of its native methods can
        // be called.
        NativeUtil.classes3Ini0(696);
    }

    LordeViaActivity$ExportCallback(LordeViaActivity lordeViaActivity) {
        this.activity = lordeViaActivity;
    }

    // Entry point for a lambda whose body is implemented in native code.
    public static void deliverSuccess(LordeViaActivity lordeViaActivity, String path) {
        handleSuccess(lordeViaActivity, path);
    }

    private static final native void handleSuccess(LordeViaActivity lordeViaActivity, String path);

    @Override
    public native void onFailure(String message);

    @Override
    public native void success(String imagePath);
}
