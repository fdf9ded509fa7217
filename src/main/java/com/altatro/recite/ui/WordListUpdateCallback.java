/*
 * BooleanCallback holding an ActionMenuHandler in a final field; its native onResult receives a
 * boolean result and a message string.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class WordListUpdateCallback implements BooleanCallback {

    public final ActionMenuHandler activity;

    static {
        NativeUtil.classes3Ini0(322);
    }

    public WordListUpdateCallback( ActionMenuHandler dorvaZaListExportHandler) {
        this.activity = dorvaZaListExportHandler;
    }


    @Override
    public final native void onResult(boolean b, String message);
}
