/*
 * Handles an AI writer response for one sentence view without any shared holder. The success
 * helper takes the response before the view. The failure helper takes the view first, then the
 * error code and the exception.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

import app.callback.ResultCallback;

public final class SimpleResponseCallback implements ResultCallback<AiWriterBuilder.AiWriterResponse> {
    /**
     * Set once in the constructor, so each callback instance serves exactly that view.
     */
    final AIWordSentenceView view;

    // Binds the native method implementations of this class.
    static {
        NativeUtil.classes2Ini0(1316);
    }

    SimpleResponseCallback(AIWordSentenceView view) {
        this.view = view;
    }

    private static final native void OooO0OO(AIWordSentenceView view, int errorCode, Exception exception);

    private static final native void OooO0o0(AiWriterBuilder.AiWriterResponse response, AIWordSentenceView view);

    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse response);

    @Override
    public native void onFailure(int errorCode, Exception exception);
}
