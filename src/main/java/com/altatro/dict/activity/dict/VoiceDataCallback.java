/*
 * Receives VoiceData for one GlobalVoiceActivity, or on failure a numeric code together with the
 * exception that caused it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.VoiceData;

import app.callback.ResultCallback;

class VoiceDataCallback implements ResultCallback<VoiceData> {
    final GlobalVoiceActivity activity;

    @Override
    public native void onFailure(int code, Exception exception);

    static {
        NativeUtil.classes2Ini0(947);
    }

    VoiceDataCallback(GlobalVoiceActivity globalVoiceActivity) {
        this.activity = globalVoiceActivity;
    }

    @Override
    public native void onResult(VoiceData voiceData);
}
