/*
 * Runnable that captures one AiWriterFragment at construction; run takes no arguments, so the
 * fragment is its only Java-side input.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterRunnable2 implements Runnable {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(1563);
    }

    public AiWriterRunnable2(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
