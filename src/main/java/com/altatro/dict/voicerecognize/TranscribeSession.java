package com.altatro.dict.voicerecognize;

import android.content.Intent;

import app.speech3.VoiceActivityDetector;

/**
 * The setup of one voice transcription run, as the record service hands it over: the intent that started the
 * recording with its prompt text, or the listener that takes the recorded audio, the last text heard, and
 * whether the recording goes on after a pause.
 */
public class TranscribeSession {
    private Intent launchIntent;
    private String launchText;
    private VoiceActivityDetector.VadListener resultHandler;
    private String lastText;
    private boolean continuous;

    public void launchIntent(Intent intent, String text) {
        this.launchIntent = intent;
        this.launchText = text;
    }

    public void setResultHandler(VoiceActivityDetector.VadListener handler) {
        this.resultHandler = handler;
    }

    public void setLastText(String text) {
        this.lastText = text;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }
}
