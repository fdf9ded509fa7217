/*
 * ImportCallback bound to the home fragment, a ReciteDBInfo and the activity, all declared
 * non-null, with native handlers for the start of an import and for its result, given as a success
 * flag and a message.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import app.input.dpad.ImportCallback;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.ReciteDBInfo;

class DbImportListener implements ImportCallback {

    final ReciteHomeFragment fragment;
    final ReciteDBInfo info;
    final BaseActivity activity;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(324);
    }

    DbImportListener(@NonNull ReciteHomeFragment fragment, @NonNull ReciteDBInfo info, @NonNull BaseActivity activity) {
        this.fragment = fragment;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public native void onStart();

    @Override
    public native void onResult(boolean ok, String message);
}
