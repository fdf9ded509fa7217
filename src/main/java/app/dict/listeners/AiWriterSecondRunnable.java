/*
 * Runnable over an AiWriterFragment that keeps only the fragment reference, with run implemented
 * natively.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterSecondRunnable implements Runnable {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(1576);
    }

    public AiWriterSecondRunnable(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
