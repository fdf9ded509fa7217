package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * Boolean result callback with no fields, so it carries no per-call state.
 */
public final class BooleanResultCallback implements BooleanCallback {
    static {
        NativeUtil.classes2Ini0(34);
    }

    @Override
    public final native void onResult(boolean success, String detail);
}
