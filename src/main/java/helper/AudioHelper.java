package helper;

import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import app.speech3.ReadAloudManager;

/** Plays a word in the named voice of the dictionary's speech engines (the first online one when it has none). */
public final class AudioHelper {
    private AudioHelper() {
    }

    public static void playVoice(String voice, String word, BooleanCallback callback) {
        // speakWithEngine takes the word before the voice; the false flag and the app context are
        // fixed here.
        ReadAloudManager.getInstance3().speakWithEngine(word, voice, false, JniApi.getAppContext(), callback);
    }
}
