/*
 * Receives either a Uri result or a failure code with its exception, on behalf of one of two
 * owners. An instance is built for an ActionListener or for a SubSettingActivity. Both handlers
 * are native.
 */
package com.altatro.recite.ui;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import callback.ResultCallback;

class UriResultCallback implements ResultCallback<Uri> {
    /**
     * Exactly one of listener and activity is non-null; which one depends on the constructor used.
     */
    final ActionListener listener;
    final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(548);
    }

    UriResultCallback(final ActionListener listener) {
        this.listener = listener;
        this.activity = null;
    }

    UriResultCallback(final SubSettingActivity activity) {
        this.listener = null;
        this.activity = activity;
    }

    @Override
    public native void onResult(final Uri uri);

    @Override
    public native void onFailure(final int code, final Exception error);
}
