/*
 * BooleanCallback wrapping a SubSettingFileConfirm, and through it the activity and file;
 * SubSettingFileRunnable is built from it plus a success flag, and onResult is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class SubSettingFileResultCallback implements BooleanCallback {
    final SubSettingFileConfirm confirm;

    static {
        NativeUtil.classes3Ini0(159);
    }

    SubSettingFileResultCallback(SubSettingFileConfirm subSettingFileConfirm) {
        this.confirm = subSettingFileConfirm;
    }

    @Override
    public native void onResult(boolean success, String message);
}
