/*
 * ResultCallback of String that keeps two SpeakingTopicActivity references from its constructor.
 * onResult takes the result string, and onFailure takes an int code with the exception; both are
 * native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class SpeakingTopicActivityCallback implements ResultCallback<String> {

    final SpeakingTopicActivity activity;

    final SpeakingTopicActivity targetActivity;

    static {
        NativeUtil.classes2Ini0(832);
    }

    SpeakingTopicActivityCallback(SpeakingTopicActivity speakingTopicActivity, SpeakingTopicActivity speakingTopicActivity2) {
        this.activity = speakingTopicActivity;
        this.targetActivity = speakingTopicActivity2;
    }

    @Override
    public native void onFailure(int i, Exception exc);

    @Override
    public native void onResult(String str);
}
