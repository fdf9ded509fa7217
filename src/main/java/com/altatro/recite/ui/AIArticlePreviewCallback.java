/*
 * Callback tied to one AIArticlePreviewActivity and used as a ReciteWebFragment.ReciteWebCallback;
 * its retry and error handlers are native, and the activity field is package-visible and fixed at
 * construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class AIArticlePreviewCallback implements ReciteWebFragment.ReciteWebCallback {

    final AIArticlePreviewActivity activity;

    static {
        NativeUtil.classes3Ini0(571);
    }

    AIArticlePreviewCallback(AIArticlePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onRetry();

    @Override
    public native void onError(String msg);
}
