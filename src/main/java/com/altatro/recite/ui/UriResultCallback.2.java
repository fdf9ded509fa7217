package com.altatro.recite.ui;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class UriResultCallback implements ResultCallback<Uri> {
    final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(607);
    }

    UriResultCallback(final SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(Uri uri);

    @Override
    public native void onFailure(int code, Exception exception);
}
