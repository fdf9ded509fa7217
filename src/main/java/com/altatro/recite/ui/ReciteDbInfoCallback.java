/*
 * ResultCallback for an OkHttp Response that keeps the home fragment, a ReciteDBInfo and the
 * activity, all declared non-null, for its native handlers of the response and of failure with a
 * code and exception.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;
import okhttp3.Response;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.ReciteDBInfo;

class ReciteDbInfoCallback implements ResultCallback<Response> {

    final ReciteHomeFragment fragment;

    final BaseActivity activity;

    final ReciteDBInfo info;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(730);
    }

    ReciteDbInfoCallback(@NonNull ReciteHomeFragment fragment, @NonNull ReciteDBInfo info, @NonNull BaseActivity activity) {
        this.fragment = fragment;
        this.info = info;
        this.activity = activity;
    }

    /**
     * The argument is an OkHttp Response, whose body stream can be read only once.
     */
    @Override
    public native void onResult(Response contentSource);

    @Override
    public native void onFailure(int code, Exception error);
}
