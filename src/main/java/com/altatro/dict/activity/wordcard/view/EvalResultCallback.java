/*
 * Receives a success flag and a result string for one sentence view through a native
 * BooleanCallback.onResult.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class EvalResultCallback implements BooleanCallback {
    final AIWordSentenceView view;

    // Binds the native method implementations of this class.
    static {
        NativeUtil.classes2Ini0(1143);
    }

    EvalResultCallback(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public native void onResult(boolean success, String result);
}
