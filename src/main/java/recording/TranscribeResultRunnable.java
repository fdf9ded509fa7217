/*
 * Runnable that holds a transcription result helper so work on it can be queued; run is native.
 */
package recording;

import androidx.core.app.NativeUtil;

import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public final class TranscribeResultRunnable implements Runnable {
    public final EuAITranscribeRecognizeResultHelper helper;

    static {
        NativeUtil.classes3Ini0(643);
    }

    public TranscribeResultRunnable(EuAITranscribeRecognizeResultHelper helper) { this.helper = helper; }
    @Override public final native void run();
}
