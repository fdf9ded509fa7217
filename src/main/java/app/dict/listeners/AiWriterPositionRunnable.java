/*
 * Runnable that binds an AI writer fragment to one fixed item position, so the native run method
 * can act on that position when the task executes.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterPositionRunnable implements Runnable {
    public final AiWriterFragment fragment;
    public final int position;

    static {
        NativeUtil.classes2Ini0(1517);
    }

    public AiWriterPositionRunnable(final AiWriterFragment aiWriterFragment, final int position) {
        this.fragment = aiWriterFragment;
        this.position = position;
    }

    @Override
    public final native void run();
}
