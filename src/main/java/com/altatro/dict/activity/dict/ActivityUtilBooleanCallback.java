/*
 * Binds BooleanCallback results to one ActivityUtil together with a boolean fixed at construction,
 * so the native onResult can use both stored values alongside success and message.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ActivityUtilBooleanCallback implements BooleanCallback {
    final ActivityUtil activity;
    final boolean flag;

    static {
        NativeUtil.classes2Ini0(21);
    }

    ActivityUtilBooleanCallback(final ActivityUtil activity, final boolean z) {
        this.activity = activity;
        this.flag = z;
    }

    @Override
    public native void onResult(boolean success, String message);
}
