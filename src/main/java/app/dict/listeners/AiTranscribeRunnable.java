/*
 * Runnable holding one AiTranscribeFragment, fixed at construction. run() is native, and the
 * fragment is the only value this class carries.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeRunnable implements Runnable {
    public final AiTranscribeFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1867);
    }

    public AiTranscribeRunnable(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
