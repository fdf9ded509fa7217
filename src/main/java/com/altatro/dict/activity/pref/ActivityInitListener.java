/*
 * Holds a SpeechSettingActivity so that the text-to-speech engine's initialization callback can
 * reach it. onInit is native and receives the engine's status code.
 */
package com.altatro.dict.activity.pref;

import android.speech.tts.TextToSpeech;

import androidx.core.app.NativeUtil;

class ActivityInitListener implements TextToSpeech.OnInitListener {

    final SpeechSettingActivity activity;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(1491);
    }

    ActivityInitListener(final SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onInit(int status);
}
