/*
 * Runnable holding an AiPromptFragment, in a field named activity, for use when the native run
 * executes.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class ForRunnable implements Runnable {
    public final AiPromptFragment activity;

    static {
        NativeUtil.classes2Ini0(769);
    }

    public ForRunnable(AiPromptFragment activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
