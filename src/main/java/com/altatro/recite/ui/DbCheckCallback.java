/*
 * BooleanCallback that keeps the recite home fragment for its native onResult, which is passed a
 * success flag and a message string.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DbCheckCallback implements BooleanCallback {

    final ReciteHomeFragment fragment;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(63);
    }

    DbCheckCallback(@NonNull ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean ok, String message);
}
