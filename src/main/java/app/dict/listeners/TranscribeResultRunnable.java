/*
 * Runnable that carries one recognition result model with the AiTranscribeFragment it belongs to,
 * and handles both in native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public final class TranscribeResultRunnable implements Runnable {
    public final AiTranscribeFragment fragment;
    /**
     * Final and set at construction, so a posted run works on the result object it was handed, not
     * on a later one.
     */
    public final EuAITranscribeRecognizeResultHelper.RecognizeResultModel result;

    static {
        NativeUtil.classes2Ini0(1738);
    }

    public TranscribeResultRunnable(AiTranscribeFragment fragment, EuAITranscribeRecognizeResultHelper.RecognizeResultModel result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final native void run();
}
