/*
 * Stand-in for the online neural-voice speech engine's client (an outside speech service, not rebuilt): it makes no
 * audio. speak() answers false, so TtsManager falls back to the app's own server request; requestAudio() reports
 * failure through its callback.
 */
package app.speech2;

import com.altatro.io.http.BooleanCallback;
import com.altatro.io.http.ResultCallback;

public class SpeechEngine {
    private static final String UNAVAILABLE = "speech service not available";

    public boolean speak(String text, String engineId, String cacheKey, BooleanCallback fallback,
                         BooleanCallback callback, ResultCallback<byte[]> audioCallback, String tag, String speed) {
        return false;
    }

    public void requestAudio(String text, String voice, String cacheKey, BooleanCallback callback,
                             BooleanCallback doneCallback, ResultCallback<byte[]> audioCallback) {
        if (callback != null) callback.onResult(false, UNAVAILABLE);
    }

    public void stop() {
    }

    public void release() {
    }
}
