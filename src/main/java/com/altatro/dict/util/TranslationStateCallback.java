/*
 * Sends a finished translation request to AccountService.requestTranslation with false as its
 * second argument, and leaves reporting to TranslationStateResultCallback.
 */
package com.altatro.dict.util;

import com.altatro.dict.AccountService;
import app.callback.ResultCallback;

class TranslationStateCallback implements ResultCallback<TranslationUtil.TranslationRequest> {
    final TranslationUtil.TranslationRequest request;
    final ResultCallback callback;

    TranslationStateCallback(TranslationUtil.TranslationRequest translationRequest, ResultCallback resultCallback) {
        this.request = translationRequest;
        this.callback = resultCallback;
    }

    @Override
    public void onResult(TranslationUtil.TranslationRequest result) {
        AccountService.getInstance().requestTranslation(result, false, new TranslationStateResultCallback(this, result));
    }

    @Override
    public void onFailure(int code, Exception e) {
        // Unlike the Google callbacks, this passes the original code and exception through
        // unchanged.
        this.callback.onFailure(code, e);
    }
}
