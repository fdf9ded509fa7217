package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * Boolean result callback that keeps the LoginRequiredCallback it was created for.
 */
public final class SuggestionResultCallback implements BooleanCallback {
    static {
        NativeUtil.classes2Ini0(538);
    }

    public final LoginRequiredCallback outer;

    public SuggestionResultCallback(LoginRequiredCallback outer) {
        this.outer = outer;
    }

    @Override
    public final native void onResult(boolean success, String detail);
}
