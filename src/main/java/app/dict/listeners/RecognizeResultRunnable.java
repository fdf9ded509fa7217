/*
 * Runnable that delivers one RecognizeResultModel to an AITranscribeEditActivity; both references
 * are fixed at construction, so the task holds the result object it was created with.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public final class RecognizeResultRunnable implements Runnable {
    public final EuAITranscribeRecognizeResultHelper.RecognizeResultModel result;
    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(770);
    }

    /**
     * The activity comes first and the result second, though the fields are declared the other way
     * round.
     */
    public RecognizeResultRunnable(AITranscribeEditActivity activity, EuAITranscribeRecognizeResultHelper.RecognizeResultModel result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final native void run();
}
