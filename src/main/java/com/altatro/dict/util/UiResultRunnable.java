/*
 * Runs on the UI thread and hands the post callback's stored item to its wrapped callback.
 */
package com.altatro.dict.util;

class UiResultRunnable implements Runnable {
    final TranslationPostCallback postCallback;
    public void run() {
        this.postCallback.callback.onResult(this.postCallback.result);
    }

    UiResultRunnable(TranslationPostCallback translationPostCallback) {
        this.postCallback = translationPostCallback;
    }
}
