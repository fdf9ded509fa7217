/*
 * Handles an AI writer response for one sentence view while carrying two AtomicReference holders
 * supplied by its creator. The success helper gets the view, the response and both holders. The
 * failure helper gets the error code, the view and the exception, in that order.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import java.util.concurrent.atomic.AtomicReference;

import app.callback.ResultCallback;

public final class DualResponseCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    final AIWordSentenceView view;
    /**
     * Both holders are shared with whoever created this callback, so values stored through them
     * are visible to that code and across threads.
     */
    final AtomicReference<Object> firstCallback;
    final AtomicReference<Object> secondCallback;

    // Binds the native method implementations of this class.
    static {
        NativeUtil.classes2Ini0(64);
    }

    DualResponseCallback(AIWordSentenceView view, AtomicReference<Object> firstCallback,
            AtomicReference<Object> secondCallback) {
        this.view = view;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    private static final native void OooO0OO(int errorCode, AIWordSentenceView view, Exception exception);

    private static final native void OooO0o0(AIWordSentenceView view, AiWriterBuilder.AiWriterResponse response,
            AtomicReference<Object> firstCallback, AtomicReference<Object> secondCallback);

    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse response);

    @Override
    public native void onFailure(int errorCode, Exception exception);
}
