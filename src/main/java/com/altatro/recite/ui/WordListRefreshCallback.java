/*
 * BooleanCallback holding the same kind of ActionMenuHandler as VipDialogCallback and
 * WordListUpdateCallback; onResult receives a succeed flag and a message and is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class WordListRefreshCallback implements BooleanCallback {

    public final ActionMenuHandler activity;

    static {
        NativeUtil.classes3Ini0(321);
    }

    public WordListRefreshCallback(ActionMenuHandler dorvaZaListExportHandler) {
        this.activity = dorvaZaListExportHandler;
    }


    @Override
    public final native void onResult(boolean succeed, String msg);
}
