package com.altatro.recite.ui;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class UriResultCallback implements ResultCallback<Uri> {
    final ActionListener listener;

    static {
        NativeUtil.classes3Ini0(548);
    }

    UriResultCallback(final ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onResult(final Uri uri);

    @Override
    public native void onFailure(final int code, final Exception error);
}
