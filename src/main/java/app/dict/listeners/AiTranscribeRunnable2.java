package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

/**
 * Runnable bound to one AiTranscribeFragment. It carries no other state, so the native run acts
 * only on that fragment.
 */
public final class AiTranscribeRunnable2 implements Runnable {

    public final AiTranscribeFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1806);
    }

    public AiTranscribeRunnable2(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
