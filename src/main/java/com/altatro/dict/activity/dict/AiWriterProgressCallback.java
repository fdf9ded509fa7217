/*
 * Progress, result and failure callback for an AiWriterBuilder article request.
 * AiWriterFragment2.startAiWriter creates it with the fragment, its non-cancellable progress
 * dialog and the showResult flag. onProgress, onResult and onFailure are native and reach those
 * values through the fields.
 */
package com.altatro.dict.activity.dict;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

class AiWriterProgressCallback implements AiWriterBuilder.AiWriterCallback {
    final AiWriterFragment2 fragment;
    final ProgressDialog dialog;
    /**
     * Copied from the showResult argument of startAiWriter.
     */
    final boolean showResult;

    static {
        NativeUtil.classes2Ini0(1081);
    }

    AiWriterProgressCallback(final AiWriterFragment2 fragment, final ProgressDialog dialog, final boolean showResult) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.showResult = showResult;
    }

    @Override
    public native void onResult(final AiWriterBuilder.OpenAIArticleResponse openAIArticleResponse);

    @Override
    public native void onFailure(final int code, final Exception ex);

    @Override
    public native void onProgress(final int progress, final String text);
}
