package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.speech3.SubmitCallback;

/**
 * Passes a submit of four strings and a flag to DorvaZaRecommendArticleActivity; the arguments
 * match access$launchArticle there in type and order.
 */
public final class SubmitListener implements SubmitCallback {

    final DorvaZaRecommendArticleActivity activity;

    static {
        NativeUtil.classes3Ini0(428);
    }

    SubmitListener(DorvaZaRecommendArticleActivity dorvaZaRecommendArticleActivity) {
        this.activity = dorvaZaRecommendArticleActivity;
    }

    @Override
    public native void onSubmit(String str, String str2, String str3, String str4, boolean z);
}
