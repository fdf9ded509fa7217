/*
 * ResultCallback that receives either a NativeRecite instance or a failure code and exception
 * through native handlers, keeping the home fragment and the activity, both declared non-null,
 * alongside them.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.NativeRecite;

class NativeReciteCallback implements ResultCallback<NativeRecite> {

    final ReciteHomeFragment fragment;

    final BaseActivity activity;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(297);
    }

    NativeReciteCallback(@NonNull ReciteHomeFragment fragment, @NonNull BaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public native void onResult(NativeRecite recite);

    @Override
    public native void onFailure(int code, Exception error);

}
