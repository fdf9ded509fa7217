/*
 * Ends the lookup started by TranslationChainCallback. Both outcomes clear pendingQuery and report
 * success to the chain's callback, so callers never see this lookup fail.
 */
package com.altatro.dict.util;

import app.callback.ResultCallback;

class TranslationLookupCallbackBridge implements ResultCallback<String> {
    final TranslationChainCallback chain;
    final TranslationUtil.TranslationItem result;
    @Override
    public void onResult(String resultString) {
        this.chain.result.pendingQuery = null;
        // Sends the item passed to the chain's onResult; the lookup string is ignored.
        this.chain.callback.onResult(this.result);
    }

    @Override
    public void onFailure(int errorCode, Exception e) {
        TranslationUtil.TranslationItem chainText = this.chain.result;
        chainText.pendingQuery = null;
        // On failure the source text is used as the translation, and the chain's constructor item
        // is returned instead of this bridge's.
        chainText.translatedText = chainText.sourceText;
        this.chain.callback.onResult(chainText);
    }

    TranslationLookupCallbackBridge(TranslationChainCallback chain, TranslationUtil.TranslationItem item) {
        this.chain = chain;
        this.result = item;
    }
}
