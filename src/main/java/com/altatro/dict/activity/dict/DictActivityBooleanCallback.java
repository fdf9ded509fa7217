/*
 * A BooleanCallback tied to one DictActivity; the native onResult receives a success flag and a
 * message and reaches the activity through the stored field.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DictActivityBooleanCallback implements BooleanCallback {
    final DictActivity activity;

    static {
        NativeUtil.classes2Ini0(232);
    }

    DictActivityBooleanCallback(final DictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);
}
