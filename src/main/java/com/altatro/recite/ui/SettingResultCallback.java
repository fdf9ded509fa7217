/*
 * BooleanCallback that holds a ReciteSettingActivity$SyncCallback in a final field; its native
 * onResult receives a boolean result and a message string.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class SettingResultCallback implements BooleanCallback {

    public final ReciteSettingActivity$SyncCallback activity;

    static {
        NativeUtil.classes3Ini0(412);
    }

    public SettingResultCallback(ReciteSettingActivity$SyncCallback reciteSettingSyncHandler) {
        this.activity = reciteSettingSyncHandler;
    }


    @Override
    public final native void onResult(boolean b, String message);
}
