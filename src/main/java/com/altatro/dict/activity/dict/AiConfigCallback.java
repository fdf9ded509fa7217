/*
 * Callback for an AiTransConfig result that keeps the View given at construction for its native
 * onResult and onFailure.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransConfig;

import app.callback.ResultCallback;

public final class AiConfigCallback implements ResultCallback<AiTransConfig> {
    final View view;

    static {
        NativeUtil.classes2Ini0(1442);
    }

    AiConfigCallback(View view) {
        this.view = view;
    }

    /**
     * Static entry points that only forward the view to private native helpers, so callers can
     * switch the loading display without an instance.
     */
    public static void showAiLoading(View view) {
        OooO0OO(view);
    }

    public static void hideAiLoading(View view) {
        OooO0o0(view);
    }

    private static final native void OooO0OO(View view);

    private static final native void OooO0o0(View view);

    @Override public native void onResult(AiTransConfig data);

    @Override public native void onFailure(int code, Exception e);
}
