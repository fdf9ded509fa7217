/*
 * Callback from the HTTP layer that takes a success flag and a string, bound to the settings
 * activity; onResult is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ResultCallback implements BooleanCallback {
    final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1);
    }

    ResultCallback(final ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(final boolean b, final String s);
}
