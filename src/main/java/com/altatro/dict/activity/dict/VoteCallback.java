/*
 * Handles the result of a vote request for the voice row at position in one GlobalVoiceActivity;
 * failures arrive as a code and an exception.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.VoiceVoteUpDown;

import app.callback.ResultCallback;

class VoteCallback implements ResultCallback<VoiceVoteUpDown> {
    final int position;
    final GlobalVoiceActivity activity;

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(VoiceVoteUpDown voiceVoteUpDown);

    static {
        NativeUtil.classes2Ini0(1518);
    }

    VoteCallback(GlobalVoiceActivity globalVoiceActivity, int position) {
        this.activity = globalVoiceActivity;
        this.position = position;
    }
}
