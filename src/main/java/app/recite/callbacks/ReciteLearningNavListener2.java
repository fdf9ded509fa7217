/*
 * DpadHandler.IntCallback bound to a ReciteLearningActivity; each key action passes one int to the
 * native onKeyAction.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.input.dpad.DpadHandler;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningNavListener2 implements DpadHandler.IntCallback {
    public final ReciteLearningActivity reciteLearningActivity;

    static {
        // Runs once at class initialization, so it precedes every onKeyAction call.
        NativeUtil.classes3Ini0(280);
    }

    public ReciteLearningNavListener2(ReciteLearningActivity reciteLearningActivity) {
        this.reciteLearningActivity = reciteLearningActivity;
    }

    @Override // app.input.dpad.DpadHandler.IntCallback
    public final native void onKeyAction(int value);
}
