/*
 * Receives a CheckInResponse through the ResultCallback interface, with both outcomes, onResult
 * and onFailure, implemented natively.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import com.altatro.dict.model.CheckInResponse;

class CheckInCallback implements ResultCallback<CheckInResponse> {
    final boolean flag;
    final String key;
    final String token;
    final int count;
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(1249);
    }

    /**
     * Captures a flag, two strings, a count and an outer callback once, so the native handlers can
     * read them when a result or failure arrives.
     */
    CheckInCallback(boolean z, String s1, String s2, int i, ResultCallback resultCallback) {
        flag = z;
        key = s1;
        token = s2;
        count = i;
        callback = resultCallback;
    }

    @Override
    public native void onResult(CheckInResponse checkInResponse);

    @Override
    public native void onFailure(int errorCode, Exception exception);
}
