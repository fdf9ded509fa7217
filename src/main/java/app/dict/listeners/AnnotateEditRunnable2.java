/*
 * Runnable that pairs an AnnotateEditActivity with an int position fixed at construction. The
 * native run sees the value captured then, not any value set afterwards.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditRunnable2 implements Runnable {
    static {
        NativeUtil.classes2Ini0(1497);
    }

    public final AnnotateEditActivity activity;
    public final int position;

    public AnnotateEditRunnable2(final AnnotateEditActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final native void run();
}
