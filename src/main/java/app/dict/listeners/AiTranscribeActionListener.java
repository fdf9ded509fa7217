/*
 * action.ActionCallback adapter for an AiTranscribeFragment; onAction takes the action as a plain
 * Object, so the compiler enforces no type on what callers pass.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeActionListener implements action.ActionCallback {
    public final AiTranscribeFragment aiTranscribeFragment;

    static {
        NativeUtil.classes2Ini0(803);
    }

    @Override // action.ActionCallback
    public final native void onAction(Object action);

    public AiTranscribeActionListener(AiTranscribeFragment aiTranscribeFragment) {
        this.aiTranscribeFragment = aiTranscribeFragment;
    }
}
