/*
 * Package-private BooleanCallback tied to one SubSettingActivity with a native onResult;
 * ResetRunnable instances are built from it together with a success flag.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ResetCallback implements BooleanCallback {
    final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(317);
    }

    ResetCallback(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public native void onResult(boolean success, String message);
}
