/*
 * Runnable that captures an AiTranscribeFragment, a list of items and a ResultListener, so the
 * native run can apply them to the fragment later.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

import java.util.ArrayList;

public final class AiTranscribeListRunnable implements Runnable {

    public final AiTranscribeFragment fragment;
    /**
     * This is a raw ArrayList with no element type. The constructor stores the caller's reference,
     * so later changes the caller makes to the list are visible to run.
     */
    public final ArrayList items;
    public final EuAITranscribeRecognizeResultHelper.ResultListener mode;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1828);
    }

    public AiTranscribeListRunnable(AiTranscribeFragment fragment, ArrayList items, EuAITranscribeRecognizeResultHelper.ResultListener mode) {
        this.fragment = fragment;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final native void run();
}
