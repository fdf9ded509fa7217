/*
 * Runnable for an AiTranscribeFragment that is a distinct class from AiTranscribeRunnable, with
 * its own native run(). It stores nothing but the fragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeTaskRunnable implements Runnable {
    public final AiTranscribeFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1901);
    }

    public AiTranscribeTaskRunnable(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
