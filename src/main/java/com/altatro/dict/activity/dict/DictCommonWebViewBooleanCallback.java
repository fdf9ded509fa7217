/*
 * A BooleanCallback bound to an ActivityUtil; unlike ActivityUtilBooleanCallback it carries no
 * extra flag, only the activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DictCommonWebViewBooleanCallback implements BooleanCallback {
    final ActivityUtil activity;

    static {
        NativeUtil.classes2Ini0(461);
    }

    DictCommonWebViewBooleanCallback(final ActivityUtil activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);
}
