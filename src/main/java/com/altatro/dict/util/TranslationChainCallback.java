/*
 * Runs a second lookup after a translation result arrives. Each result goes to
 * DictSpeechRouter.translate with a TranslationLookupCallbackBridge, which reports back to the
 * stored callback. Failures skip the lookup.
 */
package com.altatro.dict.util;

import com.altatro.dict.DictSpeechRouter;

import app.callback.ResultCallback;

// 收到结果后再调用 DictSpeechRouter.translate，失败时转交给原回调
class TranslationChainCallback implements ResultCallback<TranslationUtil.TranslationItem> {
    /**
     * Item given at construction; the bridge clears and fills this one when the lookup fails.
     */
    final TranslationUtil.TranslationItem result;
    final ResultCallback callback;
    @Override
    public void onResult(TranslationUtil.TranslationItem native2) {
        DictSpeechRouter.getInstance().translate(native2, false, new TranslationLookupCallbackBridge(this, native2));
    }

    @Override
    public void onFailure(int errorCode, Exception e) {
        callback.onFailure(errorCode, e);
    }

    TranslationChainCallback(TranslationUtil.TranslationItem item, ResultCallback resultCallback) {
        this.result = item;
        this.callback = resultCallback;
    }
}
