package app.wordcard;

import com.altatro.io.http.BooleanCallback;

import j6.e_2;

/** Ends a word-card playback step once the spoken text is done (WordCardPlayer.speakText). */
public final class TextSinkCallback implements BooleanCallback {
    public final e_2 sink;

    public TextSinkCallback(e_2 sink) {
        this.sink = sink;
    }

    @Override
    public void onResult(boolean success, String message) {
        // The outcome and the sink are passed on, and WordCardPlayer.completeSpeech ends the step.
        WordCardPlayer.completeSpeech(sink, success, message);
    }
}
