/*
 * Passes a config request's outcome to a BooleanCallback through AppExecutor.instance. Success
 * reports the flag and message captured at construction and ignores the returned config. Failure
 * reports false with the exception's message, and a null callback turns both into no-ops.
 */
package app.speech3;

import com.altatro.dict.model.AiTransConfig;
import com.altatro.io.http.BooleanCallback;

import app.util.AppExecutor;

import app.callback.ResultCallback;

class TransConfigCallback implements ResultCallback<AiTransConfig> {
    final BooleanCallback callback;
    final boolean success;
    final String message;

    TransConfigCallback(BooleanCallback callback, boolean success, String message) {
        this.callback = callback;
        this.success = success;
        this.message = message;
    }

    @Override
    public void onResult(AiTransConfig aiTransConfig) {
        if (callback != null) {
            AppExecutor.instance.post(() -> callback.onResult(success, message));
        }
    }

    @Override
    public void onFailure(int i, Exception e) {
        if (callback != null) {
            BooleanCallback cb = callback;
            AppExecutor.instance.post(() -> cb.onResult(false, e.getMessage()));
        }
    }
}
