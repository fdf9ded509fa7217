/*
 * Forwards the outcome of one translation request to EuEpubFragment.postSingleTranslation, paired
 * with the escaped original text it was created with: success passes the result and a null
 * message, failure passes a null result and an error message.
 */
package com.altatro.reader.fragment;

import callback.ResultCallback;

import app.speech3.ChatResultHolder;

import com.altatro.reader.model.FoliateTranslationState;

public final class EuEpubFragmentTranslationCallback implements ResultCallback<ChatResultHolder.TransResult> {
    final EuEpubFragment $fg;
    final String $escapedOriginal;

    EuEpubFragmentTranslationCallback(EuEpubFragment fg, String escapedOriginal) {
        this.$fg = fg;
        this.$escapedOriginal = escapedOriginal;
    }

    @Override
    public void onResult(ChatResultHolder.TransResult transResult) {
        EuEpubFragment.postSingleTranslation($fg, $escapedOriginal, FoliateTranslationState.SUCCESS, transResult, null);
    }

    @Override
    public void onFailure(int i, Exception exc) {
        String message;
        // A missing exception or message becomes an empty string, so the failure path never passes
        // a null message; the int code is not forwarded.
        if (exc == null || (message = exc.getMessage()) == null) {
            message = "";
        }
        EuEpubFragment.postSingleTranslation($fg, $escapedOriginal, FoliateTranslationState.FAILURE, null, message);
    }
}
