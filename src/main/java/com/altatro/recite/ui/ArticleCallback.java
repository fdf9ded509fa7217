/*
 * Receives failure, progress and article results of an AiWriterBuilder request for
 * DorvaZaRecommendArticleActivity. Unlike AiResultCallback it holds only the activity and no
 * progress dialog.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

public final class ArticleCallback implements AiWriterBuilder.AiWriterCallback {

    final DorvaZaRecommendArticleActivity activity;

    static {
        NativeUtil.classes3Ini0(198);
    }

    ArticleCallback(DorvaZaRecommendArticleActivity dorvaZaRecommendArticleActivity) {
        this.activity = dorvaZaRecommendArticleActivity;
    }

    @Override
    public native void onFailure(int i, Exception exc);

    @Override
    public native void onProgress(int i, String str);

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse openAIArticleResponse);
}
