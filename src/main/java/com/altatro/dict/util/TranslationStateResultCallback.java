/*
 * Ends the chain once AccountService answers. Both outcomes clear the engine and call onResult, so
 * the caller never gets a failure from this step.
 */
package com.altatro.dict.util;

import app.callback.ResultCallback;

class TranslationStateResultCallback implements ResultCallback<String> {
    final TranslationStateCallback outer;
    final TranslationUtil.TranslationRequest request;

    TranslationStateResultCallback(TranslationStateCallback translationStateCallback, TranslationUtil.TranslationRequest translationRequest) {
        this.outer = translationStateCallback;
        this.request = translationRequest;
    }

    @Override
    public void onResult(String response) {
        this.outer.request.engine = null;
        // Passes the request given to TranslationStateCallback.onResult, which may differ from
        // outer.request.
        this.outer.callback.onResult(this.request);
    }

    @Override
    public void onFailure(int code, Exception e) {
        this.outer.request.engine = null;
        // On failure, the untranslated word becomes the result.
        this.outer.request.result = this.outer.request.word;
        this.outer.callback.onResult(this.outer.request);
    }
}
