package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/** Login result for SuggestionActivity, or for its adapter's LoginRequiredCallback (SuggestionResultCallback.2 merged in). */
class SuggestionResultCallback implements BooleanCallback {

    final SuggestionActivity activity;
    final LoginRequiredCallback outer;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(1831);
    }

    SuggestionResultCallback(final SuggestionActivity activity) {
        this.activity = activity;
        this.outer = null;
    }

    SuggestionResultCallback(final LoginRequiredCallback outer) {
        this.activity = null;
        this.outer = outer;
    }

    @Override
    public native void onResult(boolean success, String message);
}
