/*
 * BooleanCallback that pairs an import-book screen with a second BooleanCallback, so the native
 * onResult, which receives a boolean and a string, can reach both the screen and the stored
 * callback.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ChainedBooleanCallback implements BooleanCallback {
    public final ImportBookActivity owner;
    public final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(307);
    }

    public ChainedBooleanCallback(ImportBookActivity owner, BooleanCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final native void onResult(boolean z, String str);
}
