/*
 * Adapts a string result callback so that it hands a prepared TransResult on to another callback.
 * Both success and failure forward that same result, and a 403 failure first copies original into
 * fallbackText, so the wrapped callback never receives onFailure.
 */
package app.speech3;

import app.callback.ResultCallback;

class FallbackResultCallback implements ResultCallback<String> {
    final ResultCallback callback;
    final ChatResultHolder.TransResult result;

    FallbackResultCallback(ResultCallback callback, ChatResultHolder.TransResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onResult(String s) {
        this.callback.onResult(this.result);
    }

    @Override
    public void onFailure(int i, Exception e) {
        if (i == 403) {
            this.result.fallbackText = this.result.original;
        }
        this.callback.onResult(this.result);
    }
}
