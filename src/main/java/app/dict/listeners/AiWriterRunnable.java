package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

/**
 * Runnable bound to one AiWriterFragment. It carries no other state, so each call to the native
 * run works on that fragment.
 */
public final class AiWriterRunnable implements Runnable {

    public final AiWriterFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1841);
    }

    public AiWriterRunnable(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
