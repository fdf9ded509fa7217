/*
 * Listener that the TextToSpeech engine calls when it finishes initializing; it keeps the
 * EuObneMexActivity so onInit can act on it.
 */
package com.altatro.dict.activity.pref;

import android.speech.tts.TextToSpeech;

import androidx.core.app.NativeUtil;

class TtsInitListener implements TextToSpeech.OnInitListener {
    final EuObneMexActivity activity;

    static {
        NativeUtil.classes2Ini0(133);
    }

    TtsInitListener(final EuObneMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onInit(int status);
}
