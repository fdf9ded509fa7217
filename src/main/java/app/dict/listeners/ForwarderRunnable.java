package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

/**
 * Runnable bound to one AiPromptFragment. Its native run acts on that fragment, which is fixed at
 * construction, whenever the runnable is posted.
 */
public final class ForwarderRunnable implements Runnable {

    public final AiPromptFragment target;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1793);
    }

    public ForwarderRunnable(AiPromptFragment target) {
        this.target = target;
    }

    @Override
    public final native void run();
}
