/*
 * String result listener bound to an AiPromptFragment and a list position, both fixed at
 * construction, so each instance answers for one position. Result and failure handling are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class ChatResultCallback implements ResultCallback<String> {
    final AiPromptFragment fragment;
    /**
     * Final, so it keeps the position it was built with even if the list changes later.
     */
    final int position;

    static {
        NativeUtil.classes2Ini0(407);
    }

    ChatResultCallback(final AiPromptFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(final int code, final Exception ex);
}
