/*
 * Stand-in for the client of Microsoft Edge's online read-aloud voices (a web service that can't be had here):
 * it takes no text, so trySpeak answers false and the callers go on to the app's own online speech
 * (AccountService.speakOnline); synthesizing answers failure; stop has nothing to stop.
 */
package com.altatro.utils.speech;

import com.altatro.io.http.HttpCallback;
import com.altatro.io.http.ResultCallback;

public class EdgeSpeechClient {

    /** Whether the client took the text to speak: never. */
    public boolean trySpeak(String text, String voice, HttpCallback requestCallback, HttpCallback playCallback) {
        return false;
    }

    public void synthesizeToBytes(String text, String voice, String rate, String pitch, ResultCallback<byte[]> callback) {
        callback.onResult(false, null);
    }

    public void stop() {
    }
}
