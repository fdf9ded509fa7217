package com.altatro.dict.voicerecognize;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.altatro.io.http.HttpCallback;

import java.util.ArrayList;

/**
 * One-shot voice input on the system's speech recognizer: speech in the source language comes back
 * as text through the listener, partial results first.
 */
public class VoiceRecognizer {
    public static final int PERMISSION_REQUEST_CODE = 1201;

    private final Context context;
    private final Language sourceLanguage;
    private final Language targetLanguage;
    private SpeechRecognizer recognizer;
    private VoiceListener listener;

    public VoiceRecognizer(Context context, Language sourceLanguage, Language targetLanguage) {
        this.context = context;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    /**
     * Calls back once the microphone may be used; without the permission it is asked for, and the
     * user starts again once it is granted.
     */
    public static void checkPermission(Activity activity, HttpCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true, null);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
        }
    }

    public void setListener(VoiceListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return SpeechRecognizer.isRecognitionAvailable(context);
    }

    public void start() {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
            recognizer.setRecognitionListener(new Relay());
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, sourceLanguage.toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizer.startListening(intent);
    }

    public void stop() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    public void release() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    private static String first(Bundle results) {
        ArrayList<String> texts = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return texts == null || texts.isEmpty() ? "" : texts.get(0);
    }

    private class Relay implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
            if (listener != null) listener.onRecordStarted();
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            if (listener != null) listener.onVolumeProgress(Math.round(rmsdB));
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            if (listener != null) listener.onRecordFinished(0);
        }

        @Override
        public void onError(int error) {
            if (listener != null) listener.onError(error);
        }

        @Override
        public void onResults(Bundle results) {
            String text = first(results);
            if (listener != null) listener.onResult(text, text, true);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            String text = first(partialResults);
            if (listener != null) listener.onResult(text, text, false);
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
