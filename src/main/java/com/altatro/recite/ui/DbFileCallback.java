/*
 * Byte-array ResultCallback that keeps the home fragment, the ReciteDBInfo in question and the
 * activity, all declared non-null, for native handlers of received bytes and of failure with an
 * integer code and an exception.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.ReciteDBInfo;

class DbFileCallback implements ResultCallback<byte[]> {

    final ReciteHomeFragment fragment;
    final ReciteDBInfo info;
    final BaseActivity activity;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(684);
    }

    DbFileCallback(@NonNull ReciteHomeFragment fragment, @NonNull ReciteDBInfo info, @NonNull BaseActivity activity) {
        this.fragment = fragment;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public native void onResult(byte[] data);

    @Override
    public native void onFailure(int code, Exception error);
}
