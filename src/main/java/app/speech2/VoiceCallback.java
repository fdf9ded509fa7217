/*
 * Starts a cloud speech request when signalled and routes the returned audio to a file export. It
 * carries the text, voice, target file name and final callback that AudioExportCallback later
 * reads through its reference back to this object.
 */
package app.speech2;

import com.altatro.dict.DictCloudApi;
import com.altatro.io.http.BooleanCallback;

import app.env.EuApplication;

import app.callback.BaseStrings;

class VoiceCallback implements BooleanCallback {
    final String text;
    final String voice;
    final TtsManager outer;
    final String fileName;
    final BooleanCallback callback;

    VoiceCallback(final TtsManager manager, final String text, final String voice,
                  final String fileName, final BooleanCallback callback) {
        this.outer = manager;
        this.text = text;
        this.voice = voice;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String errorString) {
        // The request is sent whatever success value arrives. Speed comes from preferences,
        // defaulting to 0, and is sent as a decimal string.
        int speed = EuApplication.preferences.getInt(BaseStrings.speechSpeedKey, 0);
        DictCloudApi.getInstance().requestSpeech(text, voice, String.valueOf(speed), null, null, null,
                new AudioExportCallback(this), BaseStrings.speechSpeedKey);
    }
}
