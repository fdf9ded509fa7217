/*
 * Runnable holding an AiPromptFragment, the same shape as AiPromptRunnable but with its own static
 * initialization number and native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class TargetRunnable implements Runnable {

    public final AiPromptFragment target;

    static {
        NativeUtil.classes2Ini0(699);
    }

    public TargetRunnable(AiPromptFragment target) {
        this.target = target;
    }

    @Override
    public final native void run();
}
