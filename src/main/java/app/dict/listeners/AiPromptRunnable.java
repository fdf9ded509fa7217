/*
 * Runnable holding one AiPromptFragment so its native run body can later be executed against that
 * fragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class AiPromptRunnable implements Runnable {

    public final AiPromptFragment target;

    static {
        NativeUtil.classes2Ini0(741);
    }

    public AiPromptRunnable(AiPromptFragment target) {
        this.target = target;
    }

    @Override
    public final native void run();
}
