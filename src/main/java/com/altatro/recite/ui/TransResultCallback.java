/*
 * ResultCallback for a ChatResultHolder.TransResult that keeps the ImportBookActivity and a word
 * list together, so both are at hand when the result or the failure arrives. onResult and
 * onFailure are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.callback.ResultCallback;
import app.speech3.ChatResultHolder;

class TransResultCallback implements ResultCallback<ChatResultHolder.TransResult> {
    final ImportBookActivity activity;
    /**
     * A raw ArrayList, so its element type is not checked when the list is stored.
     */
    final ArrayList words;

    static {
        NativeUtil.classes3Ini0(96);
    }

    TransResultCallback(final ImportBookActivity activity, final ArrayList words) {
        this.activity = activity;
        this.words = words;
    }

    @Override
    public native void onResult(ChatResultHolder.TransResult result);

    @Override
    public native void onFailure(int code, Exception exception);
}
