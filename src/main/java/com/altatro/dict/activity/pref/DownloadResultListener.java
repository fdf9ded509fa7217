/*
 * BooleanCallback bound to a DictDetailActivity. It receives a success flag and a message in a
 * native onResult.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DownloadResultListener implements BooleanCallback {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(822);
    }

    DownloadResultListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }

    @Override // com.altatro.io.http.BooleanCallback
    public native void onResult(boolean success, String message);
}
