/*
 * BooleanCallback tied to the home fragment and one ReciteDBInfo, both declared non-null, so its
 * native onResult can act on that database when given a success flag and message.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.model.ReciteDBInfo;

class DbSelectCallback implements BooleanCallback {

    final ReciteHomeFragment fragment;
    final ReciteDBInfo info;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(671);
    }

    DbSelectCallback(@NonNull ReciteHomeFragment fragment, @NonNull ReciteDBInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public native void onResult(boolean ok, String message);
}
