/*
 * Receives a list of picked Uris, or a failure code and exception, for a PickerCallback. Both
 * outcomes are handled natively.
 */
package com.altatro.dict.activity.dict;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import java.util.List;

import app.callback.ResultCallback;

class UriListResultCallback implements ResultCallback<List<Uri>> {
    final PickerCallback val$picker;

    static {
        NativeUtil.classes2Ini0(203);
    }

    UriListResultCallback(final PickerCallback picker) {
        this.val$picker = picker;
    }

    @Override
    public native void onResult(final List<Uri> re);

    @Override
    public native void onFailure(final int code, final Exception ex);
}
