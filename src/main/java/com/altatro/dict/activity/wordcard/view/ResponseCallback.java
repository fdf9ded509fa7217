/*
 * Handles an AI writer response for one sentence view with a single AtomicReference holder. The
 * argument orders differ: the constructor takes the holder before the view, the success helper
 * takes response, holder, view, and the failure helper takes view, error code, exception.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import java.util.concurrent.atomic.AtomicReference;

import app.callback.ResultCallback;

public final class ResponseCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    /**
     * Shared with the creator, so the creator can see values stored through it.
     */
    final AtomicReference<Object> callback;
    final AIWordSentenceView view;

    // Binds the native method implementations of this class.
    static {
        NativeUtil.classes2Ini0(433);
    }

    ResponseCallback(AtomicReference<Object> callback, AIWordSentenceView view) {
        this.callback = callback;
        this.view = view;
    }

    private static final native void OooO0OO(AIWordSentenceView view, int errorCode, Exception exception);

    private static final native void OooO0o0(AiWriterBuilder.AiWriterResponse response, AtomicReference<Object> callback,
            AIWordSentenceView view);

    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse response);

    @Override
    public native void onFailure(int errorCode, Exception exception);
}
