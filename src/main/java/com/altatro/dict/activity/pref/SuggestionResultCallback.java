package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class SuggestionResultCallback implements BooleanCallback {

    final SuggestionActivity activity;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(1831);
    }

    SuggestionResultCallback(final SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);
}
