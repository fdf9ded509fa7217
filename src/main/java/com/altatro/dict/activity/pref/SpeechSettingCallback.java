/*
 * BooleanCallback tied to one SpeechSettingActivity.SaveSettingsTask; onResult gets a success flag
 * and a detail string, and its handling is native code.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class SpeechSettingCallback implements BooleanCallback {
    static {
        NativeUtil.classes2Ini0(1727);
    }

    public final SpeechSettingActivity.SaveSettingsTask outer;

    public SpeechSettingCallback(SpeechSettingActivity.SaveSettingsTask outer) {
        this.outer = outer;
    }

    @Override
    public final native void onResult(boolean success, String detail);
}
