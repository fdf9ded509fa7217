/*
 * Runnable bundling five objects for one deferred step of an AITranscribeEditActivity: the
 * activity, a TransResult, a RecognizeResultCallback, a RecognizeResultModel and an
 * AITranscribeModel. All are final and set in a single constructor call, so run, which is native
 * and takes no arguments, sees them as one fixed set.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.activity.dict.AiTranscribeFragment;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public final class AITranscribeEditRunnable implements Runnable {
    public final AITranscribeEditActivity activity;
    public final app.speech3.ChatResultHolder.TransResult transResult;
    public final AITranscribeEditActivity.RecognizeResultCallback recognizeResultCallback;
    public final EuAITranscribeRecognizeResultHelper.RecognizeResultModel recognizeResultModel;
    public final AiTranscribeFragment.AITranscribeModel transcribeModel;

    static {
        NativeUtil.classes2Ini0(806);
    }

    @Override
    public final native void run();

    /**
     * Arguments are stored in the order given with no null checks; a null passed here reaches run
     * unchanged.
     */
    public AITranscribeEditRunnable(AITranscribeEditActivity activity, app.speech3.ChatResultHolder.TransResult transResult, AITranscribeEditActivity.RecognizeResultCallback recognizeResultCallback, EuAITranscribeRecognizeResultHelper.RecognizeResultModel recognizeResultModel, AiTranscribeFragment.AITranscribeModel transcribeModel) {
        this.activity = activity;
        this.transResult = transResult;
        this.recognizeResultCallback = recognizeResultCallback;
        this.recognizeResultModel = recognizeResultModel;
        this.transcribeModel = transcribeModel;
    }
}
