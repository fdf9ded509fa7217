/*
 * app.callback.ResultCallback for a Uri bound to one SubSettingActivity; onResult receives the
 * Uri, while onFailure receives an int code and an Exception, and both are native.
 */
package com.altatro.recite.ui;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class SubSettingUriCallback implements ResultCallback<Uri> {
    final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(623);
    }

    SubSettingUriCallback(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(Uri uri);
}
