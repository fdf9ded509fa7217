/*
 * Runnable that carries an AudioSessionManager so work on it can be queued and run later; run is
 * native.
 */
package recording;

import androidx.core.app.NativeUtil;

public final class RecognizeRunnable implements Runnable {
    public final com.altatro.dict.voicerecognize.AudioSessionManager recognizer;

    static {
        NativeUtil.classes3Ini0(410);
    }

    public RecognizeRunnable(com.altatro.dict.voicerecognize.AudioSessionManager recognizer) { this.recognizer = recognizer; }
    @Override public final native void run();
}
