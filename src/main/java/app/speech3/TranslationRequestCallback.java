/*
 * Acts as the first stage of a two-step translation. An arriving TransResult is sent to
 * DictCloudApi.requestTranslation with false and a TranslationFallbackCallback that finishes the
 * flow, while a failure here goes straight to the wrapped callback with its code and exception.
 */
package app.speech3;

import com.altatro.dict.DictCloudApi;

import app.callback.ResultCallback;

class TranslationRequestCallback implements ResultCallback<ChatResultHolder.TransResult> {
    final ChatResultHolder.TransResult result;
    final ResultCallback callback;

    TranslationRequestCallback(ChatResultHolder.TransResult result, ResultCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onResult(ChatResultHolder.TransResult transResult) {
        DictCloudApi.getInstance().requestTranslation(transResult, false, new TranslationFallbackCallback(this, transResult));
    }

    @Override
    public void onFailure(int i, Exception e) {
        this.callback.onFailure(i, e);
    }
}
