package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/**
 * Runnable bound to an AIChatFragment.
 */
public final class AIChatRunnable5 implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(716);
    }

    /** Creates a new runnable for the fragment. */
    public AIChatRunnable5(AIChatFragment fragment) { this.fragment = fragment; }

    @Override
    public final native void run();
}
