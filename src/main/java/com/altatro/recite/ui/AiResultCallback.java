/*
 * Receives the outcome of an AiWriterBuilder request made from the list screen: a failure code
 * with its exception, progress as a number and text, or the article response.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

class AiResultCallback implements AiWriterBuilder.AiWriterCallback {

    final DorvaZaListActivity listActivity;
    final Activity activity;
    /**
     * Supplied by the caller, not created here, and held alongside both activities for the
     * callbacks.
     */
    final ProgressDialog progressDialog;

    static {
        NativeUtil.classes3Ini0(39);
    }

    AiResultCallback(DorvaZaListActivity dorvaZaListActivity, Activity activity, ProgressDialog progressDialog) {
        this.listActivity = dorvaZaListActivity;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public native void onFailure(int i, Exception exc);

    @Override
    public native void onProgress(int i, String str);

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse openAIArticleResponse);
}
