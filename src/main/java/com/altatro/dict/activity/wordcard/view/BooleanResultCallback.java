/*
 * A BooleanCallback that passes each boolean result and its string to a native onResult, with the
 * CallbackOwner fixed at construction at hand.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultCallback implements BooleanCallback {
    public final CallbackOwner owner;

    static {
        NativeUtil.classes2Ini0(598);
    }

    public BooleanResultCallback(CallbackOwner callbackOwner) {
        this.owner = callbackOwner;
    }

    @Override
    public final native void onResult(boolean z, String str);
}
