/*
 * Receives a BooleanCallback result, a success flag and a string, in the native onResult, with
 * access to the DictBaseActivity given at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DictBaseBooleanCallback implements BooleanCallback {

    final DictBaseActivity activity;

    static {
        NativeUtil.classes2Ini0(1834);
    }

    DictBaseBooleanCallback(final DictBaseActivity dictBaseActivity) {
        this.activity = dictBaseActivity;
    }

    @Override
    public native void onResult(boolean z, String str);
}
