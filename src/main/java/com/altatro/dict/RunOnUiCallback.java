package com.altatro.dict;

import android.app.Activity;

import com.altatro.io.http.BooleanCallback;

class RunOnUiCallback implements BooleanCallback {
    final Activity activity;
    final BooleanCallback callback;

    RunOnUiCallback(Activity activity, BooleanCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Forwards the result to the wrapped callback on the UI thread.
     */
    @Override
    public void onResult(boolean success, String text) {
        activity.runOnUiThread(new CallbackRunOnUi(this, text, success));
    }
}
